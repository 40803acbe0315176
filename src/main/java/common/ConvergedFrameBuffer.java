/*
 * Buffers camera frames through SurfaceOrderQuirk, but only frames whose capture result reports
 * settled focus, exposure and white balance. Frames that fail the check are passed to the remove
 * callback that the superclass holds, so they are neither buffered nor dropped silently.
 */
package common;

public final class ConvergedFrameBuffer extends SurfaceOrderQuirk {
    @Override
    public final void enqueue(Object obj) {
        // The untyped enqueue goes through enqueueFrame, so each frame passes the capture-state
        // filter, and an argument that is not a CameraFrame throws ClassCastException.
        enqueueFrame((CameraFrame) obj);
    }

    public ConvergedFrameBuffer(OnePixelShiftQuirk.RemoveCallback<CameraFrame> removeCallback) {
        super(3, removeCallback);
    }

    // Only frames whose capture states are focused and converged are kept; the rest go to the remove callback
    public final void enqueueFrame(CameraFrame frame) {
        FingerprintDialogFragment fingerprintDialogFragment;
        FrameInfo frameInfo = frame.getFrameInfo();
        // Frame info that is not a PreviewPixelHDRnetQuirk has no capture result, so the frame
        // counts as unsettled and is removed.
        if (frameInfo instanceof PreviewPixelHDRnetQuirk) {
            fingerprintDialogFragment = ((PreviewPixelHDRnetQuirk) frameInfo).captureResult;
        } else {
            fingerprintDialogFragment = null;
        }
        // Autofocus may be locked or passively focused, but auto-exposure and auto-white-balance
        // must both be CONVERGED.
        if (fingerprintDialogFragment != null && ((fingerprintDialogFragment.getAfState() == CaptureStates.AfState.LOCKED_FOCUSED) || (fingerprintDialogFragment.getAfState() == CaptureStates.AfState.PASSIVE_FOCUSED)) && fingerprintDialogFragment.getAeState() == CaptureStates.AeState.CONVERGED && fingerprintDialogFragment.getAwbState() == CaptureStates.AwbState.CONVERGED) {
            super.enqueue(frame);
        } else {
            removeCallback.onRemove(frame);
        }
    }
}
