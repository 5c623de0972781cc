/*
 * Maps a flip half's interpolated time, 0 to 1, linearly to a scale between scaleFactor and 1;
 * only the constant decides which end the line starts from.
 */
package solrato.roulette.trainerdemo;

/**
 * How FlipAnimation scales a view over one half of a flip. SCALE_DOWN shrinks the outgoing view
 * from full size to scaleFactor, SCALE_UP grows the incoming view from scaleFactor back to full
 * size, and SCALE_CYCLE does both, shrinking over the first half of the time and growing over the
 * second.
 */
public enum AnimationScale
{
    SCALE_UP, SCALE_DOWN, SCALE_CYCLE;

    public final float getScale(final float scaleFactor, final float interpolatedTime)
    {
        switch (this)
        {
            case SCALE_UP:
                return scaleFactor + (1.0F - scaleFactor) * interpolatedTime;

            case SCALE_DOWN:
                return 1.0F - (1.0F - scaleFactor) * interpolatedTime;

            case SCALE_CYCLE:
                // The abs term is a tent, 0 at both ends and 1 at mid-time: factor 0.75 at time
                // 0.25 gives 1 - 0.25 × 0.5 = 0.875.
                return 1.0F - (1.0F - scaleFactor) * (1.0F - Math.abs(2.0F * interpolatedTime - 1.0F));
        }

        // No constant reaches this, but javac still wants a return after a switch with no default.
        return 1.0F;
    }
}
