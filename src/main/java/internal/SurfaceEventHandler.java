/*
 * Ignores the event it receives and tells the renderer listener, when one is set, that work has
 * completed.
 */
package internal;

import android.util.Log;

public final class SurfaceEventHandler implements ResultConsumer {
    public final SurfaceRenderer.Listener listener;

    public SurfaceEventHandler(SurfaceRenderer.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object rawEvent) {
        SurfaceRenderer.Listener l = this.listener;

        // Debug-level logging check
        if (LogConfig.level > 3) {
            Log.isLoggable("SurfaceViewImpl", 3);
        }

        // A null listener is allowed, and the event is then dropped without effect.
        if (l != null) {
            l.onComplete();
        }
    }
}
