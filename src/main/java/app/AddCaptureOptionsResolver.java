/*
 * When attach is called, runs the controller's updateOptions with the given completer on the
 * controller's executor, then immediately returns a fixed label string.
 */
package app;

public final class AddCaptureOptionsResolver implements FutureAdapter.Resolver {
    public final CaptureOptionsController target;

    @Override
    public final Object attach(FutureAdapter.Completer completer) {
        CaptureOptionsController controller = target;
        controller.executor.execute(() -> controller.updateOptions(completer));
        return "addCaptureRequestOptions";
    }

    public AddCaptureOptionsResolver(CaptureOptionsController target) {
        this.target = target;
    }
}
