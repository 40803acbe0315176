package o;

/**
 * Adapter that passes its owning source on to the delegate.
 */
public final class CollapsibleCallback implements EventSource.Listener {
    public final GuardedEventSource owner;
    public final EventSource.Listener delegate;

    public CollapsibleCallback(GuardedEventSource source, EventSource.Listener listener) {
        this.owner = source;
        this.delegate = listener;
    }

    @Override // o.EventSource.Listener
    public final void onEvent(EventSource eventSource) {
        // The delegate is told about the wrapping source, not the wrapped one.
        GuardedEventSource source = this.owner;
        this.delegate.onEvent(source);
    }
}
