/*
 * Base OnGestureListener that answers down, show-press, scroll and fling with no action, returning
 * false where a result is needed; being final, these leave subclasses to supply only onSingleTapUp
 * and onLongPress.
 */
package app;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class TapGestureListener implements GestureDetector.OnGestureListener {
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }
}
