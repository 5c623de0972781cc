/*
 * Robolectric tests of the licence check that MainActivity starts at launch: a progress dialog
 * shows, then the refusal answer replaces it with a dialog offering Buy or Quit. Background work
 * is held in a paused executor, so each test first sees the progress dialog, then releases the
 * work and idles the main looper to deliver the answer. The Buy test checks the market intent that
 * BuyDialogListener builds, and Quit must finish the home screen.
 */
package solrato.roulette.trainerdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The check runs at start behind the stand-in licence library, which always refuses. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest {
	private final PausedExecutorService background = new PausedExecutorService();
	private MainActivity home;

	@Before
	public void startHome() throws Exception {
		// Must come before launch, so AsyncTask work started during launch waits in the paused
		// executor instead of running at once.
		ShadowPausedAsyncTask.overrideExecutor(background);
		home = HomeScreenTest.launch().get();
	}

	@After
	public void stopBackground() {
		// Drops any queued tasks so none leaks into the next test.
		background.shutdownNow();
	}

	/** Lets the check run to its answer. */
	private AlertDialog refusal() {
		background.runAll();
		// The checker's answer is posted to the main looper, so it only arrives when the looper
		// idles after the background work.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses a button of the refusal dialog; the dialog hands the press on through the main looper. */
	private void press(int button) {
		refusal().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void checkShowsProgressThenUnlicensedDialog() {
		// The progress dialog is already showing, since the executor has not yet run anything.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertEquals("Checking License", shadowOf(progress).getTitle().toString());

		AlertDialog dialog = refusal();
		// The answer dismisses the progress dialog before it shows the refusal.
		assertFalse(progress.isShowing());
		assertTrue(dialog.isShowing());
		assertEquals("This application is unlicensed.", shadowOf(dialog).getMessage().toString());
		assertEquals("Buy", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Quit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void buyOpensThisAppsStorePage() {
		press(DialogInterface.BUTTON_POSITIVE);
		Intent store;
		do {
			// Explicit intents, such as the one for the intro video's PlayerActivity, are skipped;
			// the market intent is the one implicit start, with no component.
			store = shadowOf(home).getNextStartedActivity();
		} while (store.getComponent() != null);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The id part is the package name, read from getPackageName at run time.
		assertEquals("market://details?id=solrato.roulette.trainerdemo", store.getDataString());
	}

	@Test
	public void quitClosesHomeScreen() {
		press(DialogInterface.BUTTON_NEGATIVE);
		// Quit ends the home screen itself, not just the dialog.
		assertTrue(home.isFinishing());
	}
}
