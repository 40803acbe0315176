/*
 * A resolver that, once given a completer, queues a SetExternalFlashAeModeRunnable on the
 * controller's executor with the stored flag and completer.
 */
package o;

public final class ExternalFlashAeModeTask implements FutureCallbacks.Resolver {
    public final boolean enabled;
    public final CameraController host;

    public ExternalFlashAeModeTask(CameraController host, boolean enabled) {
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public final Object attachCompleter(FutureCallbacks.Completer completer) {
        CameraController access = this.host;
        boolean enable = this.enabled;
        access.executor.execute(new SetExternalFlashAeModeRunnable(
            access, enable, completer));
        // This returns before the queued work runs, so the completer is not completed during this
        // call.
        return "enableExternalFlashAeMode";
    }
}
