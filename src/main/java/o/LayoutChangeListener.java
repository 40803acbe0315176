/*
 * Watches a view's layout and refreshes the camera controller only when the view's width or height
 * changes. A move that keeps the size, such as left/right going from 0/100 to 50/150, triggers
 * nothing.
 */
package o;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final CameraViewController controller;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        CameraViewController controller = this.controller;
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            // The layout is invalidated before the update is requested.
            controller.invalidateLayout();
            controller.requestLayoutUpdate(true);
        }
    }

    public LayoutChangeListener(CameraViewController controller) {
        this.controller = controller;
    }
}
