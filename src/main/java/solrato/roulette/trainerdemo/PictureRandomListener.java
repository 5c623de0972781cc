/*
 * Starts RouletteActivity in picture mode 50 for 4 spins with shuffling on. For mode 50,
 * ResultLoadTask draws the game layout and zooms to 1.3. Since shuffling is on, the next button
 * always reads next and never next2.
 */
package solrato.roulette.trainerdemo;

import android.content.Intent;
import android.view.View;

final class PictureRandomListener implements View.OnClickListener
{
    final MainActivity activity;

    PictureRandomListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        MainActivity.breadcrumb3 = "Picture Bets Random";
        MainActivity.breadcrumb4 = "";
        RouletteActivity.gameMode = 50;
        RouletteActivity.shuffleEnabled = true;
        RouletteActivity.skipCount = 0;
        RouletteActivity.totalCount = 4;
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setClass(activity, RouletteActivity.class);
        activity.startActivity(i);
    }
}
