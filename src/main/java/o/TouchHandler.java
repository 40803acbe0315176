/*
 * Holds one TapGestureHandler in a final field, set once at construction and never replaced.
 */
package o;

import app.TapGestureHandler;

/** The gestures of one OTP row, which its touch listener hands to MainActivity.ClickHandler. */
public final class TouchHandler {
    public final TapGestureHandler gestures;

    public TouchHandler(TapGestureHandler gestures) {
        this.gestures = gestures;
    }
}
