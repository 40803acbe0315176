// Stand-in for CameraX's Preview (camera-core isn't served here): keeps the surface provider that the
// preview would draw into. Only the members the app calls.
package androidx.camera.core;

import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.PreviewConfig;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    private final PreviewConfig config;
    private SurfaceProvider surfaceProvider;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    /**
     * Only stores the provider and never asks it for a surface, unlike CameraX's Preview.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }

        /** The check that Preview.Builder.build() makes before it builds the config. */
        public void checkOptions() {
            ImageOutputConfig.validateConfig(new PreviewConfig(mutableConfig));
        }
    }
}
