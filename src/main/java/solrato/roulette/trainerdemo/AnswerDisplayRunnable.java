/*
 * Runs on the UI thread and reaches the activity through the listener's stored reference.
 */
package solrato.roulette.trainerdemo;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

/**
 * Shows the activity's totalValueText, the payout of the spin on screen, in answerText with a
 * flip-in animation.
 */
final class AnswerDisplayRunnable implements Runnable {
	final AnswerButtonListener listener;

	AnswerDisplayRunnable(final AnswerButtonListener listener) {
		this.listener = listener;
	}

	public final void run() {
		try{
			TextView textView = (TextView)listener.activity.findViewById(R.id.answerText);
			textView.setText(listener.activity.totalValueText);
			textView.setBackgroundColor(listener.activity.getResources().getColor(R.color.translucent_black));
			Animation answerAnimation = AnimationUtils.loadAnimation(listener.activity, R.anim.flipinnext);
			// Resetting the animation and clearing any running one lets each click restart the
			// flip from its beginning.
			answerAnimation.reset();
			textView.clearAnimation();
			textView.startAnimation(answerAnimation);
		} catch(Exception e){}
	}
}
