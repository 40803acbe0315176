// Stand-in for CameraX's ImageAnalysis (camera-core isn't served here): hands each frame of the
// stand-in camera to the analyzer on the analyzer's executor. Only the members the app calls.
package androidx.camera.core;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /**
     * The config is kept but never read, unlike CameraX, which takes its backpressure strategy and
     * output options from it.
     */
    private final ImageAnalysisConfig config;
    private Executor executor;
    private Analyzer analyzer;

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Called by the camera with a new frame; false when no analyzer is set. */
    public synchronized boolean deliver(ImageProxy image) {
        if (analyzer == null) {
            return false;
        }
        Analyzer target = analyzer;
        executor.execute(() -> target.analyze(image));
        return true;
    }

    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }
    }
}
