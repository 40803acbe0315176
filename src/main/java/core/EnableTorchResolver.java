/*
 * Adapts a torch on/off request to FutureAdapter: when it is handed a completer, it queues
 * enableTorchInternal with that completer on the camera-control handler's executor.
 */
package core;

public final class EnableTorchResolver implements FutureAdapter.Resolver
{
    public final CameraControlHandler cameraControl;
    public final boolean enabled;
    
    public EnableTorchResolver(final CameraControlHandler cameraControl, final boolean enabled) {
        this.cameraControl = cameraControl;
        this.enabled = enabled;
    }
    
    @Override
    public final Object attachCompleter(final FutureAdapter.Completer completer) {
        final CameraControlHandler cameraControl = this.cameraControl;
        final boolean enabled = this.enabled;
        cameraControl.executor.execute(() -> cameraControl.enableTorchInternal(completer, enabled));
        // Returns at once with a text tag naming the requested state, for example "enableTorch:
        // true"; the torch change runs later on the executor.
        return "enableTorch: " + enabled;
    }
}
