/*
 * Returns the groups of camera ids that the system camera service reports can run at the same
 * time, rethrowing the platform's access exception as the program's own failure type.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import java.util.Set;

class ConcurrentCameraIds extends CameraManagerBase {
    ConcurrentCameraIds(Context context) {
        super(context);
    }

    @Override
    public Set<Set<String>> getConcurrentCameraIds() throws CameraAccessFailure {
        try {
            return cameraManager.getConcurrentCameraIds();
        } catch (CameraAccessException cameraaccessexception) {
            // Callers only need to catch the program's failure type, not the platform exception.
            throw CameraAccessFailure.from(cameraaccessexception);
        }
    }
}
