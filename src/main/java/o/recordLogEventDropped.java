/*
 * Converts density-independent pixels to pixels for the context's display.
 */
package o;

import android.content.Context;
import android.util.TypedValue;

/**
 * Display unit conversion.
 */
public final class recordLogEventDropped {
    private recordLogEventDropped() {
    }

    /**
     * The given density-independent pixels in pixels of the context's display.
     */
    public static float read(Context context, float dp) {
        // Multiplies by the display density without rounding: 16 dp at density 2.0 gives 32.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
