/*
 * Closes the main activity when its dialog button is clicked; the dialog and the button id are not
 * checked.
 */
package solrato.roulette.trainerdemo;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    ExitDialogListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int id)
    {
        activity.finish();
    }
}
