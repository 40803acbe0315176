/*
 * Maps a point by dividing its coordinates by fixed x and y scale factors.
 */
package o;

import android.graphics.PointF;

public final class ScaleTransform extends PointMapper {
    private final float scaleX;
    private final float scaleY;

    public ScaleTransform(float f, float f2) {
        this.scaleX = f;
        this.scaleY = f2;
    }

    @Override // o.PointMapper
    protected final PointF mapPoint(float f, float f2) {
        // For example, scaleX 2 maps x 10 to 5.
        return new PointF(f / this.scaleX, f2 / this.scaleY);
    }
}
