// Stand-in for CameraX's PreviewConfig (camera-core isn't served here).
package androidx.camera.core.impl;

public final class PreviewConfig implements ImageOutputConfig, TargetConfig {
    private final Config config;

    public PreviewConfig(Config config) {
        this.config = config;
    }

    @Override
    public <T> T retrieveOption(Option<T> id, T valueIfMissing) {
        return config.retrieveOption(id, valueIfMissing);
    }
}
