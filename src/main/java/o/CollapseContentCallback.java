/*
 * When an item closes, decrements the source's open-item count, releases a closed source once none
 * remain, then forwards the item to the source's close listener.
 */
package o;

public final class CollapseContentCallback implements ItemForwarder.CloseListener {
    public final GuardedEventSource owner;

    public CollapseContentCallback(GuardedEventSource source) {
        this.owner = source;
    }

    @Override // o.ItemForwarder.CloseListener
    public final void onItemClosed(SourceItem item) {
        GuardedEventSource source = this.owner;
        ItemForwarder.CloseListener listener;
        synchronized (source.lock) {
            int i = source.openItems - 1;
            source.openItems = i;
            if (source.closed && i == 0) {
                source.release();
            }
            // The listener is read under the lock but called outside it, so the callback never
            // holds the source's lock.
            listener = source.closeListener;
        }
        if (listener != null) {
            listener.onItemClosed(item);
        }
    }
}
