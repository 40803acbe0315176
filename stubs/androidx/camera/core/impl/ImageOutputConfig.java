// Stand-in for CameraX's ImageOutputConfig (camera-core isn't served here).
package androidx.camera.core.impl;

import android.util.Size;

public interface ImageOutputConfig extends Config {
    Option<Integer> OPTION_TARGET_ASPECT_RATIO =
            Option.create("camerax.core.imageOutput.targetAspectRatio", Integer.class);
    Option<Integer> OPTION_TARGET_ROTATION = Option.create("camerax.core.imageOutput.targetRotation", int.class);
    Option<Size> OPTION_TARGET_RESOLUTION = Option.create("camerax.core.imageOutput.targetResolution", Size.class);

    static void validateConfig(ImageOutputConfig config) {
        if (config.retrieveOption(OPTION_TARGET_ASPECT_RATIO, null) != null
                && config.retrieveOption(OPTION_TARGET_RESOLUTION, null) != null) {
            throw new IllegalArgumentException(
                    "Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
