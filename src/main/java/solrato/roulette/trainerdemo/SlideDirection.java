/*
 * Two flip directions with mirrored rotations: LEFT_RIGHT turns from -90 to 90 degrees and
 * RIGHT_LEFT from 90 to -90, and opposite swaps them.
 */
package solrato.roulette.trainerdemo;

public enum SlideDirection
{
    LEFT_RIGHT, RIGHT_LEFT;

    public final float getStartRotation()
    {
        switch (this)
        {
            case LEFT_RIGHT:
                return -90F;

            case RIGHT_LEFT:
                return 90F;
        }

        // Every constant returns inside the switch; Java still needs a return after it.
        return 0.0F;
    }

    public final float getEndRotation()
    {
        switch (this)
        {
            case RIGHT_LEFT:
                return -90F;

            case LEFT_RIGHT:
                return 90F;
        }

        return 0.0F;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final SlideDirection opposite()
    {
        switch (this)
        {
            case RIGHT_LEFT:
                return LEFT_RIGHT;

            case LEFT_RIGHT:
                return RIGHT_LEFT;
        }

        return null;
    }

    /**
     * Both base values are 0 whatever the direction.
     */
    public static float getBaseScale()
    {
        return 0.0F;
    }

    public static float getBaseRotation()
    {
        return 0.0F;
    }
}
