// Stand-in for CameraX's ImageProxy (camera-core isn't served here): one camera frame. Only the
// members the app calls.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    ImageInfo getImageInfo();

    Bitmap toBitmap();

    @Override
    void close();
}
