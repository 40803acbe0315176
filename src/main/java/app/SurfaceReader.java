/*
 * Describes a closeable source that hands out a Surface, given an executor and an event sink for
 * Builder events. It also maps coordinates from one matrix to another and reports its size and
 * format. ImageInfo carries each frame's source, crop, input size, mirroring and rotation.
 */
package app;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.io.Closeable;
import java.util.concurrent.Executor;

public interface SurfaceReader extends Closeable {
    abstract class Builder {
        /**
         * The package-private constructor limits subclasses to this package.
         */
        Builder() {
        }

        public abstract SurfaceReader getReader();

        public abstract int getCode();
    }

    public static abstract class ImageInfo {
        public abstract InputSource getSource();

        public abstract Rect getCropRect();

        public abstract Size getInputSize();

        public abstract boolean isMirrored();

        public abstract int getRotation();
    }

    Surface getSurface(Executor executor, EventSink<Builder> listener);

    void transformMatrix(float[] output, float[] input);

    Size getSize();

    // 34 is ImageFormat.PRIVATE
    default int getFormat() {
        return 34;
    }

    /**
     * By default the output is left untouched and the mirror flag is ignored.
     */
    default void transformMatrixWithMirroring(float[] output, float[] input, boolean mirror) {
    }

    @Override
    void close();
}
