/*
 * Touch listener that passes each touch event, with its stored TouchHandler, to the static
 * MainActivity.ClickHandler.onTouchEvent.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.dalnedor.android.virtualotp.MainActivity;

public final class OtpTouchListener implements View.OnTouchListener {
    private TouchHandler handler;

    public OtpTouchListener(TouchHandler touchHandler) {
        this.handler = touchHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchHandler touchHandler = this.handler;
        // The boolean result is returned unchanged and decides whether the event is consumed; the
        // view is not passed on.
        return MainActivity.ClickHandler.onTouchEvent(touchHandler, motionEvent);
    }
}
