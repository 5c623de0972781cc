/*
 * Handles the Corners choice. It sets the second breadcrumb, clears the deeper ones, swaps section
 * 1 for section 2 and sets game mode 3. It then flips forward, recording page index 3.
 */
package solrato.roulette.trainerdemo;

import android.view.View;

final class CornersListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    CornersListener(MainActivity activity)
    {
        mainActivity = activity;
    }

    public final void onClick(View view)
    {
        MainActivity.breadcrumb2 = "Corners";
        MainActivity.breadcrumb3 = "";
        MainActivity.breadcrumb4 = "";
        mainActivity.updateTitle();
        mainActivity.section1Layout.setVisibility(View.GONE);
        mainActivity.section2Layout.setVisibility(View.VISIBLE);
        RouletteActivity.gameMode = 3;
        ViewFlipAnimator.flip(mainActivity.flipper, SlideDirection.LEFT_RIGHT, true);
        mainActivity.flipIndex = 3;
    }
}
