/*
 * Starts RouletteActivity for an ordered run of 5 spins. Shuffling is off and the skip count is 0,
 * and gameMode stays as the bet-type listener set it. With CLEAR_TOP, activities above an existing
 * RouletteActivity are cleared.
 */
package solrato.roulette.trainerdemo;

import android.content.Intent;
import android.view.View;

final class Order10Listener implements View.OnClickListener
{
    final MainActivity activity;

    Order10Listener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        MainActivity.breadcrumb3 = activity.getString(R.string.order10);
        MainActivity.breadcrumb4 = "";
        RouletteActivity.shuffleEnabled = false;
        RouletteActivity.skipCount = 0;
        RouletteActivity.totalCount = 5;
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setClass(activity, RouletteActivity.class);
        activity.startActivity(i);
    }
}
