/*
 * Same flow as the ssc button but with gameMode 9: it sets breadcrumbs 3 and 4, totalCount 5,
 * skipCount 0 and shuffle off, then opens RouletteActivity.
 */
package solrato.roulette.trainerdemo;

import android.content.Intent;
import android.view.View;

final class SscsButtonListener implements View.OnClickListener {
	final MainActivity activity;

	SscsButtonListener(final MainActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View view) {
		MainActivity.breadcrumb3 = activity.getString(R.string.sscs);
		MainActivity.breadcrumb4 = activity.getString(R.string.orderall);
		
		RouletteActivity.gameMode = 9;
		// Without shuffle, running out of spins ends the screen in NextButtonListener.
		RouletteActivity.shuffleEnabled = false;
		RouletteActivity.skipCount = 0;
		RouletteActivity.totalCount = 5;
		
		final Intent rouletteIntent = new Intent();
		// CLEAR_TOP closes anything stacked above an existing RouletteActivity in the task rather
		// than adding another.
		rouletteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		rouletteIntent.setClass(activity, RouletteActivity.class);
		activity.startActivity(rouletteIntent);
	}
}
