/*
 * Advances to the next spin on click. When advanceSpin reports none left, it either closes the
 * screen or, with shuffle enabled, rebuilds and reshuffles the slots and advances again before
 * refreshing.
 */
package solrato.roulette.trainerdemo;

import android.view.View;

import java.util.Collections;

final class NextButtonListener implements View.OnClickListener {
	
    final RouletteActivity activity;

	NextButtonListener(final RouletteActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View view) {
		
			if (!activity.advanceSpin()) {
				if (!RouletteActivity.shuffleEnabled) {
					activity.finish();
					// Returns before posting updateTask, so a closing screen gets no refresh.
					return;
				} else {
					activity.rePopulate();
					Collections.shuffle(RouletteActivity.activeSlots);
					Collections.shuffle(RouletteActivity.activeSlots);
					activity.createSlots();
					// Taken on the freshly shuffled slots, so the refresh below shows a spin from
					// the new order.
					activity.advanceSpin();
				}
			}
			activity.uiHandler.post(activity.updateTask);
	}
}
