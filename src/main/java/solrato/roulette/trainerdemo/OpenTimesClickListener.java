/*
 * Click handler that opens TimesActivity from MainActivity whenever the attached view is tapped.
 */
package solrato.roulette.trainerdemo;

import android.content.Intent;
import android.view.View;

final class OpenTimesClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenTimesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // CLEAR_TOP closes any activities above an existing TimesActivity in the task instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, TimesActivity.class);
        activity.startActivity(intent);
    }
}
