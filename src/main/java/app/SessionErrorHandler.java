/*
 * Reacts to any capture session error by calling the controller's handleSessionError, ignoring
 * both the failing config and the error kind.
 */
package app;

public final class SessionErrorHandler implements CaptureSessionConfig.ErrorCallback {
    public final SessionController controller;

    public SessionErrorHandler(SessionController controller) {
        this.controller = controller;
    }

    @Override // app.CaptureSessionConfig.ErrorCallback
    public final void onError(CaptureSessionConfig config, CaptureSessionConfig.ErrorKind errorKind) {
        this.controller.handleSessionError();
    }
}
