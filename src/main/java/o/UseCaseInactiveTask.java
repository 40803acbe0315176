/*
 * Runnable that marks one named use case inactive on a CameraStateController, logs the change and
 * rebuilds the capture session config.
 */
package o;

public final class UseCaseInactiveTask implements Runnable {
    public final CameraStateController uiOptions;
    public final String useCaseName;

    @Override
    public final void run() {
        CameraStateController uiOptions = this.uiOptions;
        String useCaseName = this.useCaseName;
        uiOptions.debugLog(new StringBuilder("Use case ").append(useCaseName).append(" INACTIVE").toString(), null);
        // The state changes first, so that the config rebuild below sees this use case as
        // inactive.
        uiOptions.useCaseAttachState.setUseCaseInactive(useCaseName);
        uiOptions.updateCaptureSessionConfig();
    }

    public UseCaseInactiveTask(CameraStateController uiOptions, String useCaseName) {
        this.uiOptions = uiOptions;
        this.useCaseName = useCaseName;
    }
}
