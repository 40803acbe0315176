/*
 * Wraps one fixed Surface and exposes it as a ListenableFuture through InvalidVideoProfilesQuirk.
 * One constructor passes a size and image format to the superclass, and the other uses the
 * superclass defaults.
 */
package o;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceFutureHolder extends AuthPromptErrorException {
    private final Surface surface;
    public SurfaceFutureHolder(Surface surface, Size size, int imageFormat) {
        super(size, imageFormat);
        this.surface = surface;
    }

    public SurfaceFutureHolder(Surface surface) {
        super();
        this.surface = surface;
    }

    @Override
    public final ListenableFuture<Surface> IconCompatParcelizer() {
        // Every call wraps the same stored surface.
        return InvalidVideoProfilesQuirk.RemoteActionCompatParcelizer(surface);
    }
}
