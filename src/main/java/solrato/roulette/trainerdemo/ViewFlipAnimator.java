/*
 * Switches a ViewAnimator's child with a two-stage 3D flip. The current view rotates away and
 * shrinks over 500 ms, then the incoming view rotates in and grows over the next 500 ms. flip
 * picks the direction and installs the pair as out and in animations, while setupAnimations builds
 * them from FlipAnimation, SlideDirection and AnimationScale.
 */
package solrato.roulette.trainerdemo;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ViewAnimator;

public final class ViewFlipAnimator {

	public static void flip(final ViewAnimator viewFlipper,
			final SlideDirection direction, final boolean next) {
		final View viewOne = viewFlipper.getCurrentView();
		// Wraps to the first child after the last: with three children and index 2 showing, this
		// picks 0. The flipper needs at least one child, since zero children makes the modulo
		// divide by zero.
		final View viewTwo = viewFlipper.getChildAt((viewFlipper
				.getDisplayedChild() + 1)
				% viewFlipper.getChildCount());

		// Going back reverses the slide, so the rotation mirrors a forward flip.
		final SlideDirection adjusted = next ? direction : direction.opposite();
		final Animation[] animations = setupAnimations(viewOne, viewTwo,
				adjusted);

		viewFlipper.setOutAnimation(animations[0]);
		viewFlipper.setInAnimation(animations[1]);

		if (next) {
			viewFlipper.showNext();
		} else {
			viewFlipper.showPrevious();
		}
	}

	private static Animation[] setupAnimations(final View viewOne,
			final View viewTwo, final SlideDirection direction) {
		final Animation[] result = new Animation[2];

		// The pivot is the current view's center; a view not yet laid out has width 0 and pivots
		// at its corner.
		final float centerX = 0.5f * viewOne.getWidth();
		final float centerY = 0.5f * viewOne.getHeight();

		Animation animation;

		animation = new FlipAnimation(
				SlideDirection.getBaseRotation(),
				direction.getEndRotation(),
				centerX,
				centerY,
				AnimationScale.SCALE_DOWN);
		animation.setDuration(500);
		// fillAfter keeps the view at its final rotation and scale once the animation ends.
		animation.setFillAfter(true);
		animation.setInterpolator(new AccelerateInterpolator());

		final AnimationSet set1 = new AnimationSet(true);
		set1.addAnimation(animation);
		result[0] = set1;

		animation = new FlipAnimation(
				direction.getStartRotation(),
				SlideDirection.getBaseRotation(),
				centerX,
				centerY,
				AnimationScale.SCALE_UP);
		animation.setDuration(500);
		animation.setFillAfter(true);
		animation.setInterpolator(new AccelerateInterpolator());
		// Delayed by the out animation's 500 ms so it begins as that one ends, making the whole
		// flip 1000 ms.
		animation.setStartOffset(500);

		final AnimationSet set2 = new AnimationSet(true);
		set2.addAnimation(animation);
		result[1] = set2;

		return result;
	}

}
