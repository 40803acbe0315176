/*
 * Fades a FlashOverlayView by setting its alpha to the animator's value on every frame.
 */
package o;

import android.animation.ValueAnimator;
import android.util.Log;

public final class ScreenFlashAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final FlashOverlayView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FlashOverlayView view = this.view;
        Float animatedValue = (Float) valueAnimator.getAnimatedValue();
        if (LoggerConfig.minLogLevel > 3) {
            Log.isLoggable("ScreenFlashView", 3);
        }
        // The animator must produce Float values, or this cast throws.
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    public ScreenFlashAlphaListener(FlashOverlayView view) {
        this.view = view;
    }
}
