/*
 * Handles camera events for the controller. Only result events are acted on: when the controller
 * has camera state, the result is read, and the code then checks whether the "CameraController"
 * tag may log. It checks at debug level (3) when a camera is present and at warn level (5) when it
 * is not. Each check only runs when the logger's minimum level is above that level.
 */
package o;

import android.util.Log;

public final class CameraControllerListener implements CameraEvents.Observer {
    public final CameraViewController controller;

    @Override // o.CameraEvents.Observer
    public final boolean onEvent(CameraEvents.Event event) {
        CameraViewController controller = this.controller;
        // Any other event type falls straight through to the final return.
        if (event instanceof CameraEvents.Event.ResultEvent) {
            CameraState cameraState = controller.cameraState;
            if (cameraState != null) {
                ((CameraEvents.Event.ResultEvent) event).getResult();
                if (cameraState.camera != null) {
                    boolean stopped = cameraState.stopped;
                    if (CameraLogger.minLevel > 3) {
                        Log.isLoggable("CameraController", 3);
                    }
                } else if (CameraLogger.minLevel > 5) {
                    Log.isLoggable("CameraController", 5);
                }
            }
        }
        // Every event is reported as handled, whatever its type.
        return true;
    }

    public CameraControllerListener(CameraViewController controller) {
        this.controller = controller;
    }
}
