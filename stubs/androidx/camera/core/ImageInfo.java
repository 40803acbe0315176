// Stand-in for CameraX's ImageInfo (camera-core isn't served here).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
