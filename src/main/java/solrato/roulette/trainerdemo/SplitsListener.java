/*
 * Handles the Splits choice. It sets the second breadcrumb, clears the deeper ones, swaps section
 * 1 for section 2 and sets game mode 1, the lowest mode. It then flips forward to page index 3.
 */
package solrato.roulette.trainerdemo;

import android.view.View;

final class SplitsListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    SplitsListener(MainActivity activity)
    {
        mainActivity = activity;
    }

    public final void onClick(View view)
    {
        MainActivity.breadcrumb2 = "Splits";
        MainActivity.breadcrumb3 = "";
        MainActivity.breadcrumb4 = "";
        mainActivity.updateTitle();
        mainActivity.section1Layout.setVisibility(View.GONE);
        mainActivity.section2Layout.setVisibility(View.VISIBLE);
        RouletteActivity.gameMode = 1;
        ViewFlipAnimator.flip(mainActivity.flipper, SlideDirection.LEFT_RIGHT, true);
        mainActivity.flipIndex = 3;
    }
}
