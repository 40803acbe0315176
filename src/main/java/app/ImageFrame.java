/*
 * Describes an image frame that exposes its planes, each with a byte buffer and row and pixel
 * strides, plus its size, format, crop rectangle, frame info and the underlying
 * android.media.Image.
 */
package app;

import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageFrame extends AutoCloseable {

    public interface Plane {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }

    Plane[] getPlanes();

    FrameInfo getFrameInfo();

    /**
     * close is redeclared without a throws clause, so try-with-resources on an ImageFrame needs no
     * catch for a checked exception.
     */
    @Override
    void close();

    int getFormat();

    Image getImage();

    void setCropRect(Rect rect);

    int getHeight();

    int getWidth();
}
