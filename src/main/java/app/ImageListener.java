/*
 * Callbacks for when a new image surface or a reader becomes available.
 */
package app;

public interface ImageListener {
    void onImageAvailable(ImageSurface surface);

    void onReaderAvailable(SurfaceReader reader);
}
