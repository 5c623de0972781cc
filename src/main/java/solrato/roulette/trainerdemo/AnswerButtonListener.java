/*
 * Click handler that hides the answer button, then shows the spin's payout through
 * AnswerDisplayRunnable.
 */
package solrato.roulette.trainerdemo;

import android.view.View;

final class AnswerButtonListener implements View.OnClickListener {
	final RouletteActivity activity;

	AnswerButtonListener(final RouletteActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View view) {
		// GONE also removes the button's space from the layout.
		activity.answerButton.setVisibility(View.GONE);
		
		activity.runOnUiThread(new AnswerDisplayRunnable(this));
	}
}
