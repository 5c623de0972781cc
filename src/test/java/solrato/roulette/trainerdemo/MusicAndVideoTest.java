/*
 * Robolectric tests of the intro video and background music. Each test launches the home screen,
 * builds the PlayerActivity from the intent home queued, then fires the video view's completion or
 * error listener by hand. After the player closes and home is paused and resumed, home's music
 * field holds a playing MediaPlayer; the music button then releases that player and, when pressed
 * again, creates a new one.
 */
package solrato.roulette.trainerdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicAndVideoTest {
	/**
	 * A controller rather than the activity, so the tests can pause and resume home.
	 */
	private ActivityController<MainActivity> home;
	private PlayerActivity player;

	@Before
	public void startWithIntroVideo() throws Exception {
		// Registers a 2000 ms track with no preparation delay under the music resource's URI, so
		// ShadowMediaPlayer can prepare it when home plays music.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://solrato.roulette.trainerdemo/" + R.raw.music),
				new ShadowMediaPlayer.MediaInfo(2000, 0));
		home = HomeScreenTest.launch();
		// Builds the player from the very intent home queued, so it plays whatever home asked for.
		player = Robolectric.buildActivity(PlayerActivity.class, HomeScreenTest.started(home.get(), PlayerActivity.class)).setup().get();
	}

	private ShadowVideoView video() {
		return shadowOf(player.videoView);
	}

	/** Home comes back to the front once the player has closed. */
	private MediaPlayer musicAfterPlayerCloses() {
		assertTrue(player.isFinishing());
		// Pausing and resuming brings home back to the front; the idle then runs the work posted
		// on resume.
		home.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		return home.get().music;
	}

	@Test
	public void playsIntroVideoAndIgnoresBack() {
		// The path in the next line embeds this id, so both asserts depend on the generated
		// resource ids staying as they are.
		assertEquals(2131034112, R.raw.intro);
		assertEquals("android.resource://solrato.roulette.trainerdemo/2131034112", video().getVideoPath());
		// Back is consumed and does not close the player, so the video can't be skipped that way.
		assertTrue(player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(player.isFinishing());
	}

	@Test
	public void videoEndClosesPlayerAndStartsLoopingMusic() {
		// Calls the listener as the video view would when playback finishes, passing no player.
		video().getOnCompletionListener().onCompletion(null);
		MediaPlayer music = musicAfterPlayerCloses();
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
	}

	@Test
	public void videoErrorClosesPlayerAndStartsMusic() {
		// onError returns true to mark the error handled, and the player then closes just as on
		// completion.
		assertTrue(video().getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
		assertTrue(musicAfterPlayerCloses().isPlaying());
	}

	@Test
	public void musicButtonTurnsMusicOffAndOn() {
		video().getOnCompletionListener().onCompletion(null);
		MediaPlayer first = musicAfterPlayerCloses();
		Button button = (Button) home.get().findViewById(R.id.music_btn);

		button.performClick();
		assertEquals(home.get().getString(R.string.musicoff), button.getText().toString());
		// Turning music off releases the old player, leaving it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

		button.performClick();
		// Lets posted work run before the new player is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(home.get().getString(R.string.musicon), button.getText().toString());
		// music now holds a newly created player, not the released one.
		assertTrue(home.get().music.isPlaying());
	}
}
