// Stand-in for CameraX's ImageAnalysisConfig (camera-core isn't served here).
package androidx.camera.core.impl;

public final class ImageAnalysisConfig implements ImageOutputConfig, TargetConfig {
    public static final Option<Integer> OPTION_BACKPRESSURE_STRATEGY =
            Option.create("camerax.core.imageAnalysis.backpressureStrategy", int.class);

    private final Config config;

    public ImageAnalysisConfig(Config config) {
        this.config = config;
    }

    @Override
    public <T> T retrieveOption(Option<T> id, T valueIfMissing) {
        return config.retrieveOption(id, valueIfMissing);
    }
}
