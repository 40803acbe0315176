/*
 * Capture session wrapper that passes burst and single repeating requests, each with its executor
 * and callback, straight to the wrapped session and returns the value the session returns.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

class BurstCaptureSession extends CaptureSessionWrapper {

    BurstCaptureSession(CameraCaptureSession captureSession) {
        super(captureSession, null);
    }

    @Override
    public int captureBurstRequests(List<CaptureRequest> requests,
                                    Executor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        // Any CameraAccessException thrown by the wrapped session propagates unchanged to the
        // caller.
        return this.captureSession.captureBurstRequests(requests, executor, listener);
    }

    @Override
    public int setSingleRepeatingRequest(CaptureRequest request,
                                         Executor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        return this.captureSession.setSingleRepeatingRequest(request, executor, listener);
    }
}
