/*
 * Wraps an output Surface with its size and two precomputed 4x4 texture transforms, and
 * coordinates closing between producer and consumer. The constructor builds the primary and
 * secondary transforms from two TransformInfo values, and updateTransform multiplies a caller's
 * matrix by one of them. Closing has two steps: requestClose runs a CloseRequestTask carrying the
 * registered listener on its executor, and close marks the output closed and completes
 * closeFuture. The lock guards the executor, the listener and the pending and closed flags. A
 * request made before getSurface registers a listener is deferred, and getSurface replays it.
 */
package o;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

final class SurfaceOutputImpl implements ProcessorOutput {
    /**
     * Completer behind closeFuture; close() completes the future through it with a null value.
     */
    FutureAdapter.ResultCompleter<Void> closeCompleter;
    final ListenableFuture<Void> closeFuture;
    private Executor executor;
    private EventConsumer<ProcessorOutput.Event> eventListener;
    private Matrix extraTransform;
    private final ProcessorOutput.TransformInfo primaryInfo;
    private final ProcessorOutput.TransformInfo secondaryInfo;
    private final Surface surface;
    private final int outputType;
    private final int height;
    private final Size size;
    private final Object lock = new Object();
    /**
     * Column-major 4x4 matrices in the android.opengl.Matrix layout; the constructor fills the
     * texture transforms once, and the camera arrays hold the inverted camera transforms used
     * while building them.
     */
    private final float[] primaryTransform = new float[16];
    private final float[] secondaryTransform = new float[16];
    private final float[] primaryCameraTransform = new float[16];
    private final float[] secondaryCameraTransform = new float[16];
    /**
     * Set when a close request arrives before both an executor and a listener are registered, so
     * that getSurface can replay it.
     */
    private boolean pendingCloseRequest = false;
    /**
     * Once set, requestClose no longer dispatches anything to the listener.
     */
    private boolean closed = false;

    @Override
    public final Surface getSurface(Executor executor, EventConsumer<ProcessorOutput.Event> listener) {
        boolean hasPendingRequest;
        synchronized (this.lock) {
            this.executor = executor;
            this.eventListener = listener;
            hasPendingRequest = this.pendingCloseRequest;
        }
        // The flag is read under the lock, but the replay runs after the lock is released, so
        // requestClose does its own locking and dispatches outside it.
        if (hasPendingRequest) {
            requestClose();
        }
        return this.surface;
    }

    // Notifies the listener on its executor, or remembers the request until a listener is set.
    public final void requestClose() {
        // Carries the listener into the task; it stays empty when nothing is dispatched.
        AtomicReference atomicReference = new AtomicReference();
        Executor executor = null;
        synchronized (this.lock) {
            EventConsumer<ProcessorOutput.Event> listener;
            // With both executor and listener set, the request is dispatched only if the output is
            // not closed, and the pending flag is cleared. A request after close is dropped.
            // Without a listener the request is remembered for getSurface.
            if (this.executor != null && (listener = this.eventListener) != null) {
                if (!this.closed) {
                    atomicReference.set(listener);
                    executor = this.executor;
                    this.pendingCloseRequest = false;
                }
            } else {
                this.pendingCloseRequest = true;
            }
        }
        if (executor != null) {
            try {
                executor.execute(new CloseRequestTask(this, atomicReference));
            } catch (RejectedExecutionException e) {
                if (LogConfig.minLevel > 3) {
                    Log.isLoggable("SurfaceOutputImpl", 3);
                }
            }
        }
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Size getSize() {
        return this.size;
    }

    @Override
    public final void close() {
        // Setting closed stops later requestClose calls from reaching the listener; the future is
        // completed outside the lock whether or not the output was already closed.
        synchronized (this.lock) {
            if (!this.closed) {
                this.closed = true;
            }
        }
        this.closeCompleter.set(null);
    }

    SurfaceOutputImpl(Surface surface, int outputType, int height, Size size, ProcessorOutput.TransformInfo primaryInfo, ProcessorOutput.TransformInfo secondaryInfo, Matrix extraTransform) {
        this.surface = surface;
        this.outputType = outputType;
        this.height = height;
        this.size = size;
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
        this.extraTransform = extraTransform;
        // Both transforms are fixed here; a null info leaves its transform as the identity.
        computeTransform(this.primaryTransform, this.primaryCameraTransform, primaryInfo);
        computeTransform(this.secondaryTransform, this.secondaryCameraTransform, secondaryInfo);
        this.closeFuture = FutureAdapter.getFuture(new CloseFutureResolver(this));
    }

    @Override
    public final void updateTransform(float[] output, float[] input, boolean secondary) {
        // Computes output = input × chosen transform, so a coordinate vector passes through the
        // stored transform before input. multiplyMM expects output not to overlap input or the
        // transform.
        android.opengl.Matrix.multiplyMM(output, 0, input, 0, secondary ? this.secondaryTransform : this.primaryTransform, 0);
    }

    @Override
    public final void updateTransformMatrix(float[] output, float[] input) {
        // Same as updateTransform with secondary false.
        android.opengl.Matrix.multiplyMM(output, 0, input, 0, this.primaryTransform, 0);
    }

    // Builds the texture transform for the info's rotation, mirroring and crop rectangle.
    private static void computeTransform(float[] matrix, float[] cameraMatrix, ProcessorOutput.TransformInfo info) {
        // With a null info the matrix stays the identity, and cameraMatrix is not touched.
        android.opengl.Matrix.setIdentityM(matrix, 0);
        if (info != null) {
            // Flips t about 0.5, so t maps to 1 − t: 0 becomes 1 and 0.25 becomes 0.75.
            android.opengl.Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
            android.opengl.Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
            android.opengl.Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
            float rotation = (float) info.getRotationDegrees();
            // Rotates about the texture center (0.5, 0.5) by the info's rotation in degrees.
            android.opengl.Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
            android.opengl.Matrix.rotateM(matrix, 0, rotation, 0.0f, 0.0f, 1.0f);
            android.opengl.Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
            if (info.isMirroring()) {
                // Mirroring flips s about 0.5, so s maps to 1 − s.
                android.opengl.Matrix.translateM(matrix, 0, 1.0f, 0.0f, 0.0f);
                android.opengl.Matrix.scaleM(matrix, 0, -1.0f, 1.0f, 1.0f);
            }
            Size rotatedSize = TransformMath.rotateSize(info.getInputSize(), info.getRotationDegrees());
            Matrix cropTransform = TransformMath.rectToRectMatrix(TransformMath.sizeToRect(info.getInputSize()),
                    TransformMath.sizeToRect(rotatedSize), info.getRotationDegrees(), info.isMirroring());
            RectF rectF = new RectF(info.getCropRect());
            cropTransform.mapRect(rectF);
            // The mapped crop becomes a normalized offset and scale in the rotated frame, with top
            // measured from the bottom because t is flipped. For example, a mapped rect with left
            // 0, top 80, width 480 and height 480 in a 480x640 frame gives left 0, top (640 − 480
            // − 80)/640 = 0.125, scaleX 1 and scaleY 0.75.
            float left = rectF.left / ((float) rotatedSize.getWidth());
            float top = (((float) rotatedSize.getHeight()) - rectF.height() - rectF.top) / ((float) rotatedSize.getHeight());
            float scaleX = rectF.width() / ((float) rotatedSize.getWidth());
            float scaleY = rectF.height() / ((float) rotatedSize.getHeight());
            android.opengl.Matrix.translateM(matrix, 0, left, top, 0.0f);
            android.opengl.Matrix.scaleM(matrix, 0, scaleX, scaleY, 1.0f);
            computeInvertedCameraTransform(cameraMatrix, info.getCamera());
            // Multiplying with the camera matrix on the left makes the inverted camera transform
            // act after all the steps above when the result multiplies a coordinate vector.
            android.opengl.Matrix.multiplyMM(matrix, 0, cameraMatrix, 0, matrix, 0);
        }
    }

    // Builds the camera's sensor transform and inverts it.
    private static void computeInvertedCameraTransform(float[] matrix, CameraHandle camera) {
        android.opengl.Matrix.setIdentityM(matrix, 0);
        // The vertical flip is always included; with a null camera the result is the inverse of
        // that flip alone, which is the flip itself.
        android.opengl.Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        android.opengl.Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        android.opengl.Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
        if (camera != null) {
            // A non-null camera without a transform is rejected with IllegalStateException, which
            // propagates out of the constructor.
            if (!camera.hasTransform()) {
                throw new IllegalStateException("Camera has no transform.");
            }
            float rotation = (float) camera.getCameraInfo().getSensorRotationDegrees();
            android.opengl.Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
            android.opengl.Matrix.rotateM(matrix, 0, rotation, 0.0f, 0.0f, 1.0f);
            android.opengl.Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
            if (camera.isMirrored()) {
                android.opengl.Matrix.translateM(matrix, 0, 1.0f, 0.0f, 0.0f);
                android.opengl.Matrix.scaleM(matrix, 0, -1.0f, 1.0f, 1.0f);
            }
        }
        // Inverts in place; the matrix is built only from translations, rotations and flips, so it
        // is always invertible.
        android.opengl.Matrix.invertM(matrix, 0, matrix, 0);
    }
}
