/*
 * Describes an image capture request whose subclasses supply the executor, output format, size,
 * crop bounds, transform, target and output items, with a Callback to report completion.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PictureRequest {
    int quirkValue = new CaptureFailedRetryQuirk().setContentView == null ? 0 : androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk.read();

    public abstract CaptureTypes.Config getConfig();

    abstract Executor getExecutor();

    abstract int getFormat();

    abstract int getHeight();

    abstract CaptureTypes.Annotations getAnnotations();

    abstract Rect getBounds();

    abstract Matrix getTransform();

    public abstract CaptureTypes.Target getTargetOutput();

    abstract List<OutputItem> getOutputs();

    abstract int getWidth();

    /**
     * Receives the finished request so the listener can read its outputs and settings.
     */
    public interface Callback {
        void onComplete(PictureRequest request);
    }
}
