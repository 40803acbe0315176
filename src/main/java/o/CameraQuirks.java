/*
 * Holds camera compatibility values: a fixed 320x240 default size, a repeating-stream quirk
 * fetched once per instance at construction, and one shared comparator for sizes.
 */
package o;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import java.util.Comparator;

public final class CameraQuirks {
    public static final Size DEFAULT_SIZE = new Size(320, 240);

    public final RepeatingStreamConstraintForVideoRecordingQuirk mRepeatingStreamQuirk;

    public CameraQuirks() {
        // Null when the device has no such quirk.
        mRepeatingStreamQuirk =
                QuirkLookup.get(
                        RepeatingStreamConstraintForVideoRecordingQuirk.class);
    }

    /**
     * Static, so every caller shares this one comparator instance.
     */
    public static final Comparator<Size> SIZE_COMPARATOR = new CamcorderProfileResolutionQuirk();

}
