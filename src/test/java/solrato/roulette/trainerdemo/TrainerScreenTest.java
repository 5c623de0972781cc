/*
 * Robolectric tests of RouletteActivity's drills, each opened by pressing a table, then a bet type
 * or More, then a drill button on a fresh home screen. Each spin lists its bets in nText, and
 * answer_btn puts the payout in answerText. next_btn moves to the next spin through work that ends
 * in a background task, so tap idles the main looper, runs the paused executor and idles again.
 * Payouts are checked against the usual roulette rates, such as 35 to 1 for a straight up and 17
 * to 1 for a split.
 */
package solrato.roulette.trainerdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Drives each drill from its buttons on the home screen, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class TrainerScreenTest {
	/**
	 * Holds AsyncTask work until runAll, so each tap decides when the result task runs.
	 */
	private final PausedExecutorService background = new PausedExecutorService();
	private RouletteActivity trainer;

	@Before
	public void pauseAsyncTasks() {
		// Set before any activity starts, so every task in the test goes to the paused executor.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void stopBackground() {
		background.shutdownNow();
	}

	/** Presses the home screen's buttons in turn and opens the drill that the last one asks for. */
	private void open(int... buttons) throws Exception {
		MainActivity home = HomeScreenTest.press(buttons);
		// Builds the drill from the intent home queued, so it gets the table and mode home set.
		trainer = Robolectric.buildActivity(RouletteActivity.class, HomeScreenTest.started(home, RouletteActivity.class)).setup().get();
	}

	private String text(int id) {
		return ((TextView) trainer.findViewById(id)).getText().toString();
	}

	private String answer() {
		trainer.findViewById(R.id.answer_btn).performClick();
		// Runs any posted work before the answer text is read.
		shadowOf(Looper.getMainLooper()).idle();
		return text(R.id.answerText);
	}

	/** Taps a button whose work ends in a ResultLoadTask, and waits for the task. */
	private void tap(int id) {
		trainer.findViewById(id).performClick();
		// The first idle runs what the click posted, which queues the task; runAll then does its
		// background part, and the last idle delivers its result on the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void singleBetInOrderRunsFiveSpinsThenCloses() throws Exception {
		open(R.id.american_btn, R.id.straightups_btn, R.id.order10_btn);
		for (int chips = 1; chips <= 5; chips++) {
			// The nth in-order spin has n chips of the one bet type, singular only for 1.
			assertEquals(chips + (chips == 1 ? " Straight up" : " Straight ups"), text(R.id.nText));
			// Straight ups pay 35 each, so five chips answer 175.
			assertEquals(String.valueOf(35 * chips), answer());
			if (chips < 5) {
				tap(R.id.next_btn);
			}
		}
		// After the fifth spin next_btn reads next2, and the following tap closes the drill.
		assertEquals(trainer.getString(R.string.next2), text(R.id.next_btn));
		tap(R.id.next_btn);
		assertTrue(trainer.isFinishing());
	}

	@Test
	public void singleBetAtRandomStartsNewRoundAfterFiveSpins() throws Exception {
		open(R.id.american_btn, R.id.splits_btn, R.id.random10_btn);
		for (int spin = 1; spin <= 5; spin++) {
			// Random mode picks 1 to 5 chips; the optional s covers the plural.
			assertTrue(text(R.id.nText), text(R.id.nText).matches("[1-5] Splits?"));
			assertEquals(trainer.getString(R.string.next), text(R.id.next_btn));
			tap(R.id.next_btn);
		}
		assertFalse(trainer.isFinishing());
		// After five spins spinIndex restarts at 1 and the activity stays open, unlike in order
		// mode.
		assertEquals(1, trainer.spinIndex);
		assertTrue(text(R.id.nText), text(R.id.nText).matches("[1-5] Splits?"));
	}

	@Test
	public void mixedBetsPayTheSumOfTheListedBets() throws Exception {
		open(R.id.american_btn, R.id.more_btn, R.id.sscssf_btn);
		String[] types = {"Split", "Straight up", "Corner", "Street", "Six line", "First five"};
		int[] rates = {17, 35, 8, 11, 5, 6};
		for (int spin = 1; spin <= 5; spin++) {
			int chips = 0;
			int payout = 0;
			for (String line : text(R.id.nText).split("\n")) {
				// Splitting at the first space only keeps two-word types such as "Straight up"
				// whole.
				String[] parts = line.split(" ", 2);
				int count = Integer.parseInt(parts[0]);
				// Dropping a final s maps plurals to the names above, so "2 Corners" counts 2 × 8
				// = 16.
				int type = java.util.Arrays.asList(types).indexOf(parts[1].replaceAll("s$", ""));
				chips += count;
				payout += count * rates[type];
			}
			// A last bet type that can't be placed on this number drops its chips, so a spin may list fewer.
			assertTrue(chips >= 1 && chips <= spin);
			// The answer must be the sum of count × rate over all listed lines.
			assertEquals(String.valueOf(payout), answer());
			tap(R.id.next_btn);
		}
	}

	@Test
	public void pictureBetsInOrderShowFourPatterns() throws Exception {
		open(R.id.american_btn, R.id.more_btn, R.id.pc_btn1);
		String[] titles = {"DECK OF CARDS", "T PATTERN", "RAILROAD", "CORNER POCKET"};
		// Fixed payouts of the four patterns, in the order the drill shows them.
		String[] payouts = {"52", "86", "102", "43"};
		for (int i = 0; i < 4; i++) {
			if (i > 0) {
				// Only the later patterns need a tap; the first shows on open.
				tap(R.id.next_btn);
			}
			assertTrue(text(R.id.nText), text(R.id.nText).startsWith(titles[i]));
			assertEquals(payouts[i], answer());
		}
	}

	@Test
	public void resetStartsTheRunOverFromItsFirstSpin() throws Exception {
		open(R.id.american_btn, R.id.more_btn, R.id.pc_btn1);
		tap(R.id.next_btn);
		tap(R.id.next_btn);
		assertTrue(text(R.id.nText).startsWith("RAILROAD"));
		// refresh_btn goes back to the first pattern and its payout, not just a redraw.
		tap(R.id.refresh_btn);
		assertTrue(text(R.id.nText), text(R.id.nText).startsWith("DECK OF CARDS"));
		assertEquals("52", answer());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // whose Canvas, as a device's, draws on mutable bitmaps only
	public void tableIsDrawnWhenItsTempFileCannotBeOpened() throws Exception {
		// A folder where the temp file goes makes opening it fail.
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "temp.tmp").mkdirs());
		// The drill must still draw the table and work out answers although the temp file can't be
		// opened.
		open(R.id.american_btn, R.id.straightups_btn, R.id.order10_btn);
		assertEquals("35", answer());
		tap(R.id.next_btn);
		// The second in-order spin has two straight ups: 2 × 35 = 70.
		assertEquals("70", answer());
	}

	@Test
	public void answerHidesItsButtonAndNextBringsItBackCleared() throws Exception {
		open(R.id.european_btn, R.id.corners_btn, R.id.order10_btn);
		// The first in-order corner spin is one chip at 8 to 1.
		assertEquals("8", answer());
		assertEquals(View.GONE, trainer.answerButton.getVisibility());
		tap(R.id.next_btn);
		assertEquals(View.VISIBLE, trainer.answerButton.getVisibility());
		// Next clears the old answer text as it shows the button again.
		assertEquals("", text(R.id.answerText));
	}
}
