/*
 * Click handler that sets shared static values on MainActivity and RouletteActivity, then launches
 * RouletteActivity. All values are assigned before startActivity, so they already hold them when
 * that activity starts.
 */
package solrato.roulette.trainerdemo;

import android.content.Intent;
import android.view.View;

final class StartRouletteClickListener implements View.OnClickListener {
    final MainActivity activity;

    StartRouletteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Breadcrumb labels are looked up from string resources through the activity context.
        MainActivity.breadcrumb3 = activity.getString(R.string.ss);
        MainActivity.breadcrumb4 = activity.getString(R.string.orderall);
        // Each click overwrites all four session statics, so settings from an earlier launch never
        // carry over.
        RouletteActivity.gameMode = 7;
        RouletteActivity.shuffleEnabled = false;
        RouletteActivity.skipCount = 0;
        RouletteActivity.totalCount = 5;
        Intent intent = new Intent();
        // CLEAR_TOP reuses an existing RouletteActivity and drops activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, RouletteActivity.class);
        activity.startActivity(intent);
    }
}
