/*
 * Closing removes the listener registered under this handle's key: it looks the entry up in the
 * registry's container, unregisters it from the owner's listeners, then drops it from the entries
 * map.
 */
package o;

public final class ListenerHandle implements AutoCloseable {
    private final String key;
    private final ListenerRegistry registry;

    public ListenerHandle(String key, ListenerRegistry registry) {
        this.key = key;
        this.registry = registry;
    }

    @Override
    public final void close() {
        ListenerRegistry registry = this.registry;
        String key = this.key;
        ListenerContainer listenerContainer = registry.container;
        ListenerEntry entry = listenerContainer.entries.get(key);
        // An unknown or already removed key makes close a no-op.
        if (entry != null) {
            listenerContainer.owner.listeners.unregister(entry);
            listenerContainer.entries.remove(entry.key);
        }
    }
}
