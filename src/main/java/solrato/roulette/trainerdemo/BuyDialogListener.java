/*
 * Answers a press on the licence refusal dialog's Buy button with a view intent for a market URI
 * built from the running package's name; the dialog and button id are ignored.
 */
package solrato.roulette.trainerdemo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class BuyDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Supplies the package name and starts the intent.
     */
    final MainActivity activity;

    BuyDialogListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int id)
    {
        // Opens this app's page in the store.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(marketIntent);
    }
}
