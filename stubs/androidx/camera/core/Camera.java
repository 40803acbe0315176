// Stand-in for CameraX's Camera (camera-core isn't served here): the camera a use case is bound to.
package androidx.camera.core;

public interface Camera {
}
