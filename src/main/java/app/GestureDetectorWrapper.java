package app;

import android.content.Context;
import android.view.GestureDetector;

/** The platform gesture detector under the project's name. */
public class GestureDetectorWrapper extends GestureDetector {
    public GestureDetectorWrapper(Context context, OnGestureListener listener) {
        super(context, listener);
    }

    public void setLongPressEnabled(boolean enabled) {
        setIsLongpressEnabled(enabled);
    }
}
