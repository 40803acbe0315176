/*
 * Reports to a result sink whether the holder's current tracked object has an active entry in the
 * holder's registry.
 */
package app;

public final class EntryActiveCheck implements Runnable {
    public final StateHolder holder;
    public final FutureResults.Sink sink;

    public EntryActiveCheck(StateHolder holder, FutureResults.Sink sink) {
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public final void run() {
        StateHolder holder = this.holder;
        FutureResults.Sink sink = this.sink;
        TrackedObject current = holder.current;
        // Having no current object counts as inactive and is not treated as an error.
        if (current == null) {
            sink.set(Boolean.FALSE);
            return;
        }
        // The key is the prefix followed by the object's hash code; for example, a hash of 42
        // gives the prefix plus "42". Objects with equal hashes therefore share one entry.
        String str = TrackedObject.keyPrefix() + current.hashCode();
        EntryRegistry registry = holder.registry;
        boolean active;
        // Checking containsKey first avoids dereferencing an entry that is not there.
        if (!registry.entries.containsKey(str)) {
            active = false;
        } else {
            active = registry.entries.get(str).active;
        }
        sink.set(Boolean.valueOf(active));
    }
}
