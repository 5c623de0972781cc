package solrato.roulette.trainerdemo;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates a view around the Y axis through pivotX and pivotY, scaling it on each frame as mode
 * decides.
 */
public final class FlipAnimation extends Animation
{
    private final float pivotX;
    private final float pivotY;
    private final float toDegrees;
    private final float fromDegrees;
    private final AnimationScale mode;
    private Camera camera;
    private float scaleFactor;

    /**
     * Creates a 3D flipping animation that rotates around the y-axis from
     * {@code fromDegrees} to {@code toDegrees} while scaling.
     *
     * @param pivotX The point on the x-axis to rotate around.
     * @param pivotY The point on the y-axis to rotate around.
     * @param mode   The scaling mode to use during the transition; {@code null} means
     *               {@link AnimationScale#SCALE_CYCLE}.
     */
    public FlipAnimation(final float fromDegrees, final float toDegrees, final float pivotX, final float pivotY, final AnimationScale mode)
    {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // The fixed 0.75 factor is handed to mode.getScale on every frame.
        scaleFactor = 0.75F;
        this.mode = mode == null ? AnimationScale.SCALE_CYCLE : mode;
    }

    @Override
    protected final void applyTransformation(final float interpolatedTime, final Transformation transformation)
    {
        // Linear between the two angles. For example, from -90 to 90 at time 0.5 gives 0 degrees.
        final float rotateDegrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        final float centerX = pivotX;
        final float centerY = pivotY;
        final Camera camera = this.camera;

        final Matrix matrix = transformation.getMatrix();

        // save and restore stop one frame's rotation from adding to the next.
        camera.save();
        camera.rotateY(rotateDegrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Shifting to the pivot and back makes the rotation turn around the pivot instead of the
        // view's corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        matrix.preScale(mode.getScale(scaleFactor, interpolatedTime), mode.getScale(scaleFactor, interpolatedTime), centerX, centerY);
    }

    @Override
    public final void initialize(final int width, final int height, final int parentWidth, final int parentHeight)
    {
        super.initialize(width, height, parentWidth, parentHeight);
        // camera exists only after initialize, so applyTransformation must not run before it.
        camera = new Camera();
    }
}
