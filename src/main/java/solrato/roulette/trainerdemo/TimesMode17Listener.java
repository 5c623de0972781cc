/*
 * Opens TimesActivity2 with table number 17. TimesActivity's red mode is copied into
 * TimesActivity2 beforehand, since both are static fields read by the new screen.
 */
package solrato.roulette.trainerdemo;

import android.content.Intent;
import android.view.View;

final class TimesMode17Listener implements View.OnClickListener
{
    final TimesActivity activity;

    TimesMode17Listener(TimesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        TimesActivity2.tableNumber = 17;
        TimesActivity2.redMode = TimesActivity.redMode;
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setClass(activity, TimesActivity2.class);
        activity.startActivity(i);
    }
}
