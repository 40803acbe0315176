/*
 * Adapter resolver that attaches a StillCaptureCallback, built from the stored task and the
 * adapter's completer, to the capture config builder.
 */
package o;

public final class ListenerRegistrar implements FutureAdapter.Resolver {
    public final CapturePipeline.StillCaptureTask registry;
    public final CaptureConfig.Builder listeners;

    public ListenerRegistrar(CapturePipeline.StillCaptureTask registry, CaptureConfig.Builder listeners) {
        this.registry = registry;
        this.listeners = listeners;
    }

    @Override
    public final Object attach(FutureAdapter.Completer listener) {
        CapturePipeline.StillCaptureTask localRegistry = this.registry;
        CaptureConfig.Builder listenerList = this.listeners;

        // Register the completion callback only once per capture config
        StillCaptureCallback listenerToAdd = new StillCaptureCallback(localRegistry, listener);
        // Duplicate detection depends on how StillCaptureCallback defines equals.
        if (!listenerList.callbacks.contains(listenerToAdd)) {
            listenerList.callbacks.add(listenerToAdd);
        }
        // Returns a fixed string to the adapter, whatever happens with the callback.
        return "submitStillCapture";
    }
}
