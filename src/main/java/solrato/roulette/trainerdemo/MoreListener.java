/*
 * Handles the More choice. Unlike the other bet-type listeners, it shows section 1, hides section
 * 2 and leaves gameMode as it was, then flips forward to page index 3.
 */
package solrato.roulette.trainerdemo;

import android.view.View;

final class MoreListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    MoreListener(MainActivity activity)
    {
        mainActivity = activity;
    }

    public final void onClick(View view)
    {
        MainActivity.breadcrumb2 = "More";
        MainActivity.breadcrumb3 = "";
        MainActivity.breadcrumb4 = "";
        mainActivity.updateTitle();
        mainActivity.section1Layout.setVisibility(View.VISIBLE);
        mainActivity.section2Layout.setVisibility(View.GONE);
        ViewFlipAnimator.flip(mainActivity.flipper, SlideDirection.LEFT_RIGHT, true);
        mainActivity.flipIndex = 3;
    }
}
