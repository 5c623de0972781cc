/*
 * Starts RouletteActivity in picture mode 50 for 4 spins in order. For mode 50, ResultLoadTask
 * draws the game layout and always zooms to 1.3. With shuffling off, the next button changes to
 * next2 when spinIndex reaches 4.
 */
package solrato.roulette.trainerdemo;

import android.content.Intent;
import android.view.View;

final class PictureOrderListener implements View.OnClickListener
{
    final MainActivity activity;

    PictureOrderListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        MainActivity.breadcrumb3 = "Picture Bets in Order";
        MainActivity.breadcrumb4 = "";
        RouletteActivity.gameMode = 50;
        RouletteActivity.shuffleEnabled = false;
        RouletteActivity.skipCount = 0;
        RouletteActivity.totalCount = 4;
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setClass(activity, RouletteActivity.class);
        activity.startActivity(i);
    }
}
