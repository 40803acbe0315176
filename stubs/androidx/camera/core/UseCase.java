// Stand-in for CameraX (androidx.camera:camera-core), which isn't served here: a use case bound to
// the stand-in camera. Only the members the app calls.
package androidx.camera.core;

public abstract class UseCase {
}
