/*
 * Starts RouletteActivity in game mode 11 with shuffling off and 5 spins. Mode 11 lies between 6
 * and 50, so ResultLoadTask fills placedBets through placeRandomBets. Because 11 is above 9, it
 * also uses the fixed 1.3 zoom once spinIndex passes 16.
 */
package solrato.roulette.trainerdemo;

import android.content.Intent;
import android.view.View;

final class OrderedBetsListener implements View.OnClickListener
{
    final MainActivity activity;

    OrderedBetsListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        MainActivity.breadcrumb3 = activity.getString(R.string.sscssf);
        MainActivity.breadcrumb4 = activity.getString(R.string.orderall);
        RouletteActivity.gameMode = 11;
        RouletteActivity.shuffleEnabled = false;
        RouletteActivity.skipCount = 0;
        RouletteActivity.totalCount = 5;
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setClass(activity, RouletteActivity.class);
        activity.startActivity(i);
    }
}
