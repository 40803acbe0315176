/*
 * Describes a capture output through abstract getters and turns it into an OutputRequest:
 * buildRequest starts from the target size, adds the video profiles and the caller's surface, and
 * adds an fps range only when one is present.
 */
package o;

import android.util.Range;
import android.util.Size;

import java.util.List;

public abstract class CaptureConfig {

    CaptureConfig() {
    }

    public abstract SurfaceTarget getSurfaceProvider();

    public abstract int getTargetRotation();

    public abstract Range<Integer> getTargetFpsRange();

    public abstract DynamicRangeSettings getDynamicRangeProfiles();

    public abstract VideoProfileSet getVideoProfiles();

    public abstract List<FormatTable.Entry> getOutputFormats();

    public abstract Size getTargetSize();

    public final OutputRequest buildRequest(SurfaceTarget surface) {
        final OutputRequest.Builder builder =
                OutputRequest.builder(getTargetSize())
                        .setVideoProfiles(getVideoProfiles())
                        .setSurface(surface);
        // When the range is null, setTargetFpsRange is never called.
        if (getTargetFpsRange() != null) {
            builder.setTargetFpsRange(getTargetFpsRange());
        }
        return builder.build();
    }
}
