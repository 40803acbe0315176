/*
 * Handles an OutputSurface event by closing that output, then removing its Surface from the
 * router's outputSurfaces map and passing it to the router's surfaceReleaser. The event value is
 * not inspected, and an output with no mapped surface is only closed.
 */
package shared;

import android.view.Surface;

public final class SurfaceCloseCallback implements ResultCallback {
    public final SurfaceRouter mode;
    public final OutputSurface output;

    public SurfaceCloseCallback(SurfaceRouter router, OutputSurface output) {
        this.mode = router;
        this.output = output;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRouter router = this.mode;
        OutputSurface output = this.output;
        OutputSurface.Event event = (OutputSurface.Event) obj;
        output.close();
        // Release the surface registered for this output, if there is one
        Surface surface = router.outputSurfaces.remove(output);
        if (surface != null) {
            router.surfaceReleaser.release(surface);
        }
    }
}
