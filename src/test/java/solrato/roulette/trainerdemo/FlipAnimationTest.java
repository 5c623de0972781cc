/*
 * Plain JUnit with no Android runtime, checking AnimationScale.getScale with factor 0.75 at a flip
 * half's start and end, and at the midpoint for the cycle.
 */
package solrato.roulette.trainerdemo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The page flip's scale rule: the outgoing half shrinks to the factor, the incoming half grows back. */
public class FlipAnimationTest {

	@Test
	public void halvesShrinkToFactorAndGrowBack() {
		// The 0.0001 tolerance absorbs float rounding in the products.
		assertEquals(1.0F, AnimationScale.SCALE_DOWN.getScale(0.75F, 0.0F), 0.0001F);
		assertEquals(0.75F, AnimationScale.SCALE_DOWN.getScale(0.75F, 1.0F), 0.0001F);
		assertEquals(0.75F, AnimationScale.SCALE_UP.getScale(0.75F, 0.0F), 0.0001F);
		assertEquals(1.0F, AnimationScale.SCALE_UP.getScale(0.75F, 1.0F), 0.0001F);
		assertEquals(1.0F, AnimationScale.SCALE_CYCLE.getScale(0.75F, 0.0F), 0.0001F);
		// Mid-time is the cycle's lowest point: |2 × 0.5 - 1| = 0, so the scale is 1 - 0.25 =
		// 0.75.
		assertEquals(0.75F, AnimationScale.SCALE_CYCLE.getScale(0.75F, 0.5F), 0.0001F);
		assertEquals(1.0F, AnimationScale.SCALE_CYCLE.getScale(0.75F, 1.0F), 0.0001F);
	}
}
