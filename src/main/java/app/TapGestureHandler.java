/*
 * Wraps a GestureDetector whose listener forwards single taps and long presses; touch events reach
 * it only when the owner passes them to the public detector.
 */
package app;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

// Forwards single taps and long presses to the given listeners.
public final class TapGestureHandler {
    public final GestureDetector detector;
    final Listener singleTapListener;
    final Listener longPressListener;
    private final Context context;

    public interface Listener {
        void onGesture();
    }

    public TapGestureHandler(final Context context, Listener singleTapListener, Listener longPressListener) {
        this.context = context;
        this.singleTapListener = singleTapListener;
        this.longPressListener = longPressListener;

        detector = new GestureDetector(context, new TapGestureListener() {
            @Override
            public final boolean onSingleTapUp(MotionEvent motionEvent) {
                singleTapListener.onGesture();
                // Returning false reports the tap as not consumed.
                return false;
            }

            @Override
            public final void onLongPress(MotionEvent motionEvent) {
                longPressListener.onGesture();
            }
        }
        );
        // Long press is turned on so that onLongPress, and with it longPressListener, can be
        // called.
        detector.setIsLongpressEnabled(true);
    }
}
