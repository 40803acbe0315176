/*
 * Wraps a CameraDevice so that capture sessions are created through an internal Impl, which the
 * private constructor sets to a DefaultDeviceImpl and which callers reach through wrap.
 * ExecutorStateCallback adapts a CameraDevice.StateCallback: each of its four overridden device
 * events is posted to an Executor, and the wrapped callback receives the event there rather than
 * on the thread the framework called from.
 */
package app;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraDeviceWrapper {
    private final Impl impl;

    interface Impl {
        void createCaptureSession(SessionSettings settings) throws CameraAccessFailure;
    }

    private CameraDeviceWrapper(CameraDevice cameraDevice, Handler handler) {
        this.impl = new DefaultDeviceImpl(cameraDevice);
    }

    public static CameraDeviceWrapper wrap(CameraDevice cameraDevice, Handler handler) {
        return new CameraDeviceWrapper(cameraDevice, handler);
    }

    /**
     * Any CameraAccessFailure from the impl reaches the caller unchanged.
     */
    public final void createCaptureSession(SessionSettings settings) throws CameraAccessFailure {
        this.impl.createCaptureSession(settings);
    }

    /**
     * Events reach the wrapped callback in the order the executor runs them. A single-threaded
     * executor keeps the framework's order of opened, error and closed events, while a pooled
     * executor may reorder them.
     */
    static final class ExecutorStateCallback extends CameraDevice.StateCallback {
        final CameraDevice.StateCallback callback;
        private final Executor executor;

        ExecutorStateCallback(Executor executor, CameraDevice.StateCallback stateCallback) {
            this.executor = executor;
            this.callback = stateCallback;
        }

        @Override
        public final void onOpened(final CameraDevice cameraDevice) {
            // The device parameter is final, so the posted task passes on the same object the
            // framework supplied, even though it runs later.
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    CameraDeviceWrapper.ExecutorStateCallback.this.callback.onOpened(cameraDevice);
                }
            });
        }

        @Override
        public final void onDisconnected(final CameraDevice cameraDevice) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    CameraDeviceWrapper.ExecutorStateCallback.this.callback.onDisconnected(cameraDevice);
                }
            });
        }

        @Override
        public final void onError(final CameraDevice cameraDevice, final int i) {
            // The error code is forwarded untouched; this class does not interpret it.
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    CameraDeviceWrapper.ExecutorStateCallback.this.callback.onError(cameraDevice, i);
                }
            });
        }

        @Override
        public final void onClosed(final CameraDevice cameraDevice) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    CameraDeviceWrapper.ExecutorStateCallback.this.callback.onClosed(cameraDevice);
                }
            });
        }
    }
}
