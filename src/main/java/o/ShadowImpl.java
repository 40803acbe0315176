/*
 * Declares the operations a shadow backend performs on a host: reading and setting tint, radius,
 * elevation and shadow size, recomputing bounds and padding, and setting things up from a context,
 * a tint and three sizes.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

interface  ShadowImpl {
    ColorStateList getBackgroundTintList(ShadowHost p0);

    float getBorderWidth(ShadowHost p0);

    float getElevation(ShadowHost p0);

    float getMaxElevation(ShadowHost p0);

    float getRadius(ShadowHost p0);

    void updateBounds(ShadowHost p0);

    void initialize(ShadowHost p0, Context p1, ColorStateList p2, float p3, float p4, float p5);

    void onAnimationCancel(ShadowHost p0);

    void updatePadding(ShadowHost p0);

    /**
     * This is the only operation that takes no host, so it can only act on the implementation's
     * own state.
     */
    void reset();

    void setBackgroundTintList(ShadowHost p0, ColorStateList p1);

    void setElevation(ShadowHost p0, float p1);

    void setRadius(ShadowHost p0, float p1);

    float getShadowSize(ShadowHost p0);

    void setShadowSize(ShadowHost p0, float p1);
}
