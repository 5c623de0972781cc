/*
 * Prepares and shows one spin of the roulette drill. onPreExecute shows a wait dialog, and
 * doInBackground empties the activity's placedBets and fills it through placeRandomBets for game
 * modes 7 to 49. onPostExecute then dismisses the dialog, resets the answer area and next button,
 * and draws bets on the table bitmap. Last, it zooms the table image around the current spin's
 * position. Most inputs are RouletteActivity statics such as gameMode, currentSpin, tableVariant
 * and the counts set by the menu listeners.
 */
package solrato.roulette.trainerdemo;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

final class ResultLoadTask extends AsyncTask<Object, Integer, Object>
{
    /**
     * Created in onPreExecute and dismissed in onPostExecute; it stays null if onPreExecute has
     * not run.
     */
    ProgressDialog progressDialog;
    final RouletteActivity activity;

    private ResultLoadTask(RouletteActivity activity)
    {
        this.activity = activity;
    }

    // The extra parameter only distinguishes this constructor from the private one.
    ResultLoadTask(RouletteActivity activity, byte ignored)
    {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object[] objects)
    {
        // Each spin starts from an empty bet list; trimToSize also shrinks the backing array.
        activity.placedBets.clear();
        activity.placedBets.trimToSize();

        final int mode = RouletteActivity.gameMode;
        // Example: mode 11 passes both tests (11 > 6, 11 < 50), while mode 6 and mode 50 fail and
        // are drawn in onPostExecute without placedBets.
        if (mode > 6 & mode < 50)
        {
            activity.placeRandomBets();
        }
        // The return value is unused; onPostExecute reads its state from the activity instead.
        return 0;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        // Any exception from the check or dismiss is dropped, so the table still updates.
        try
        {
            if (progressDialog != null && progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
        }
        catch (Exception ignored)
        {
        }

        // currentSpin.alignRight decides whether the user panel's content sits right or left.
        if (RouletteActivity.currentSpin.alignRight)
        {
            activity.userPanel.setGravity(Gravity.RIGHT);
        }
        else
        {
            activity.userPanel.setGravity(Gravity.LEFT);
        }

        // Show the answer button again and clear the previous answer text and its colour for the
        // new spin.
        activity.answerButton.setVisibility(View.VISIBLE);
        final TextView resultText = (TextView) activity.findViewById(R.id.answerText);
        resultText.setText("");
        resultText.setBackgroundColor(Color.TRANSPARENT);
        if (!RouletteActivity.shuffleEnabled)
        {
            // In an ordered run, the last spin is where spinIndex equals totalCount minus
            // skipCount, for example 5 - 0 = 5, and the button then shows next2.
            if (activity.spinIndex == RouletteActivity.totalCount - RouletteActivity.skipCount)
            {
                activity.nextButton.setText(R.string.next2);
            }
            else
            {
                activity.nextButton.setText(R.string.next);
            }
        }
        else
        {
            activity.nextButton.setText(R.string.next);
        }

        // Canvas needs a mutable bitmap, so the one returned by copyBitmap must be mutable for the
        // drawing below to work.
        final Bitmap image = (RouletteActivity.copyBitmap(RouletteActivity.tableVariant == 1 ? activity.loadBitmap(R.drawable.american) : activity.loadBitmap(R.drawable.european)));
        Canvas paintCanvas = new Canvas(image);
        // Mode 50 draws the picture layout, modes up to 6 draw a single bet of currentSpin.amount,
        // and other modes draw the bets placeRandomBets stored.
        if (RouletteActivity.gameMode == 50)
        {
            RouletteActivity.drawGameLayout(activity, paintCanvas);
        }
        else
        {
            if (RouletteActivity.gameMode <= 6)
            {
                activity.placeBet(activity.scaleX, activity.scaleY, paintCanvas, RouletteActivity.currentSpin.amount, RouletteActivity.currentSpin.gameCode);
            }
            else
            {
                activity.drawPlacedBets(RouletteActivity.currentSpin.gameCode, activity.scaleX, activity.scaleY, paintCanvas);
            }
        }
        // The bets are cleared once drawn, so placedBets holds them only between doInBackground
        // and this point.
        activity.placedBets.clear();
        activity.placedBets.trimToSize();
        activity.tableImage.setImageBitmap(image);
        activity.totalValueText = String.valueOf(activity.totalValue);
        activity.resultView.setText(activity.resultText);
        Animation anim;
        // Mode 50, and modes above 9 once spinIndex passes 16, zoom to a fixed 1.3. Other cases
        // use the spin's own scaleX and scaleY. Pivots are absolute pixels, and fillAfter keeps the
        // zoom after the 1000 ms end.
        if (RouletteActivity.gameMode == 50)
        {
            anim = new ScaleAnimation(1.0F, 1.3F, 1.0F, 1.3F, Animation.ABSOLUTE, RouletteActivity.currentSpin.left, Animation.ABSOLUTE, RouletteActivity.currentSpin.top);
            anim.setDuration(1000L);
            anim.reset();
            anim.setFillAfter(true);
            // clearAnimation drops the zoom that fillAfter kept from the previous spin before the
            // new one starts.
            activity.tableImage.clearAnimation();
            activity.tableImage.startAnimation(anim);
        }
        else if ((RouletteActivity.gameMode > 9) & (activity.spinIndex > 16))
        {
            // Example: mode 11 at spinIndex 17 takes this fixed zoom; at spinIndex 16 it falls to
            // the spin's own scale below.
            anim = new ScaleAnimation(1.0F, 1.3F, 1.0F, 1.3F, Animation.ABSOLUTE, RouletteActivity.currentSpin.left, Animation.ABSOLUTE, RouletteActivity.currentSpin.top);
            anim.setDuration(1000L);
            anim.reset();
            anim.setFillAfter(true);
            activity.tableImage.clearAnimation();
            activity.tableImage.startAnimation(anim);
        }
        else
        {
            anim = new ScaleAnimation(1.0F, RouletteActivity.currentSpin.scaleX, 1.0F, RouletteActivity.currentSpin.scaleY, Animation.ABSOLUTE, RouletteActivity.currentSpin.left, Animation.ABSOLUTE, RouletteActivity.currentSpin.top);
            anim.setDuration(1000L);
            anim.reset();
            anim.setFillAfter(true);
            activity.tableImage.clearAnimation();
            activity.tableImage.startAnimation(anim);
        }
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
        // The dialog is built on the UI thread before doInBackground runs, and it is indeterminate
        // because the task never publishes progress.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

}
