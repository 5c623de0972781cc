/*
 * Handles the First Five choice. It sets the breadcrumb, shows section 2 and sets game mode 6, the
 * highest mode that ResultLoadTask draws as one bet with placeBet. It then flips forward to page
 * index 3.
 */
package solrato.roulette.trainerdemo;

import android.view.View;

final class FirstFiveListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    FirstFiveListener(MainActivity activity)
    {
        mainActivity = activity;
    }

    public final void onClick(View view)
    {
        MainActivity.breadcrumb2 = "First Five";
        MainActivity.breadcrumb3 = "";
        MainActivity.breadcrumb4 = "";
        mainActivity.updateTitle();
        mainActivity.section1Layout.setVisibility(View.GONE);
        mainActivity.section2Layout.setVisibility(View.VISIBLE);
        RouletteActivity.gameMode = 6;
        ViewFlipAnimator.flip(mainActivity.flipper, SlideDirection.LEFT_RIGHT, true);
        mainActivity.flipIndex = 3;
    }
}
