/*
 * Robolectric tests of the home menu, a flipper of pages. Each test starts MainActivity the way
 * the launcher would, presses buttons, and reads the title, button backgrounds, visibilities and
 * displayed page. Choosing a table moves from page 0 to page 1, and a bet type or More moves on to
 * page 2; back steps down a page and finally finishes the activity. The static helpers launch,
 * press and started are shared by the other test classes to reach the screens the menu opens, so
 * changing them changes those tests too.
 */
package solrato.roulette.trainerdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/** Starts the launcher activity as Android does: resolved through the package manager. */
	@SuppressWarnings("unchecked")
	static ActivityController<MainActivity> launch() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// Asks the package manager for the launcher intent, so the test follows whatever activity
		// the manifest names as launcher.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
		Class<MainActivity> cls = (Class<MainActivity>) Class.forName(launcher.getComponent().getClassName());
		// setup() takes the activity through create, start and resume to visible, so the menu is
		// laid out and its start-up requests are queued when this returns.
		return Robolectric.buildActivity(cls, launcher).setup();
	}

	/** Presses the given buttons in turn on a newly started home screen. */
	static MainActivity press(int... buttons) throws Exception {
		// Each call starts a fresh activity, so presses never carry over from an earlier call.
		MainActivity home = launch().get();
		for (int id : buttons) {
			// performClick runs the listener synchronously, so each press's page flip and title
			// change are done before the next press.
			home.findViewById(id).performClick();
		}
		return home;
	}

	/** The next activity that from asked for of the given class, skipping the others. */
	static Intent started(Activity from, Class<?> wanted) {
		Intent intent;
		do {
			// Each call pops the oldest queued start, so skipped intents are gone for later
			// callers; with none left it gives null, and the next line then throws
			// NullPointerException rather than looping forever.
			intent = shadowOf(from).getNextStartedActivity();
		} while (!wanted.getName().equals(intent.getComponent().getClassName()));
		return intent;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int background(Activity activity, int id) {
		// Compares the resource id the background drawable was loaded from, since the drawable
		// objects themselves differ.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	@Test
	public void startOpensHomeMenuAndIntroVideo() throws Exception {
		MainActivity home = launch().get();
		assertTrue(home.findViewById(R.id.mLayout).isShown());
		// Page 0 shows first, with the music button reading its on text.
		assertEquals(0, home.flipper.getDisplayedChild());
		assertEquals(home.getString(R.string.musicon), text(home, R.id.music_btn));
		// The first start the menu asks for is PlayerActivity, which plays the intro video.
		assertEquals(PlayerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		System.out.println("Home screen up: " + text(home, R.id.american_btn) + " | " + text(home, R.id.european_btn));
	}

	@Test
	public void americanTableIsRedAndShowsFirstFive() throws Exception {
		MainActivity home = press(R.id.american_btn);
		assertEquals("American Roulette", text(home, R.id.nText));
		assertEquals(R.drawable.btn_red, background(home, R.id.splits_btn));
		assertEquals(R.drawable.btn_red, background(home, R.id.order10_btn));
		// The table choice is handed on through a static field of RouletteActivity, 1 for American
		// and 2 for European, and is read here without starting that activity.
		assertEquals(1, RouletteActivity.tableVariant);
		// The firstfive and sscssf buttons are shown only for the American table.
		assertEquals(View.VISIBLE, visibility(home, R.id.firstfive_btn));
		assertEquals(View.VISIBLE, visibility(home, R.id.sscssf_btn));
		assertEquals(1, home.flipper.getDisplayedChild());
		// flipIndex runs one above the displayed page: 2 on page 1 here, and 3 on page 2 in the
		// next test.
		assertEquals(2, home.flipIndex);
	}

	@Test
	public void europeanTableIsBlueAndHidesFirstFive() throws Exception {
		MainActivity home = press(R.id.european_btn);
		assertEquals("European Roulette", text(home, R.id.nText));
		assertEquals(R.drawable.btn_blue, background(home, R.id.more_btn));
		assertEquals(R.drawable.btn_blue, background(home, R.id.pc_btn2));
		assertEquals(2, RouletteActivity.tableVariant);
		assertEquals(View.GONE, visibility(home, R.id.firstfive_btn));
		assertEquals(View.GONE, visibility(home, R.id.sscssf_btn));
		assertEquals(1, home.flipper.getDisplayedChild());
	}

	@Test
	public void betTypeShowsDrillChoiceAndMoreShowsMixedBets() throws Exception {
		MainActivity home = press(R.id.american_btn, R.id.corners_btn);
		// The title gains "-> " and the bet type's name, and Corners sets gameMode to 3.
		assertEquals("American Roulette-> Corners", text(home, R.id.nText));
		assertEquals(3, RouletteActivity.gameMode);
		// A bet type opens panel s2 of page 2, while More opens s1 instead.
		assertEquals(View.VISIBLE, visibility(home, R.id.s2));
		assertEquals(View.GONE, visibility(home, R.id.s1));
		assertEquals(2, home.flipper.getDisplayedChild());

		// press starts a new menu, so this run does not follow on from the American one.
		home = press(R.id.european_btn, R.id.more_btn);
		assertEquals("European Roulette-> More", text(home, R.id.nText));
		assertEquals(View.VISIBLE, visibility(home, R.id.s1));
		assertEquals(View.GONE, visibility(home, R.id.s2));
		assertEquals(2, home.flipper.getDisplayedChild());
		assertEquals(3, home.flipIndex);
	}

	@Test
	public void backStepsPagesAndTrimsTitleThenCloses() throws Exception {
		MainActivity home = press(R.id.american_btn, R.id.sixlines_btn);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// onKeyDown returns true while it only steps back a page; each step also drops the last
		// "-> " part of the title, down to empty on page 0.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, home.flipper.getDisplayedChild());
		assertEquals("American Roulette", text(home, R.id.nText));
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(0, home.flipper.getDisplayedChild());
		assertEquals("", text(home, R.id.nText));
		assertTrue(!home.isFinishing());
		// Back on page 0 finishes the activity.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
	}
}
