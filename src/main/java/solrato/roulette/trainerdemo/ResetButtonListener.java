/*
 * Resets the roulette screen through initialise, then posts updateTask to the UI handler, which
 * runs after this click returns.
 */
package solrato.roulette.trainerdemo;

import android.view.View;

	final class ResetButtonListener implements View.OnClickListener {
	final RouletteActivity activity;

	ResetButtonListener(final RouletteActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View view) {
		activity.initialise();
		
		activity.uiHandler.post(activity.updateTask);
		
	}
}
