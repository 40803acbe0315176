/*
 * A lazily resolved value holder whose hashCode, equals and toString all delegate to the value
 * that read(lazyValue) produces. LazyIterator wraps a map's entry iterator and, for entries whose
 * value is a FragmentContainerView, returns a LazyEntry view, so callers see the resolved value
 * instead of the holder; other entries pass through as they are.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class FragmentContainerView extends startPostponedEnterTransition {
    onActivityStarted lazyValue;

    public final int hashCode() {
        return read(lazyValue).hashCode();
    }

    public final boolean equals(Object obj) {
        return read(lazyValue).equals(obj);
    }

    public final String toString() {
        return read(lazyValue).toString();
    }

    static final class LazyEntry<K> implements Map.Entry<K,Object> {
        Map.Entry<K,FragmentContainerView> entry;

        private LazyEntry(Map.Entry<K, FragmentContainerView> entry) {
            this.entry = entry;
        }

        LazyEntry(Map.Entry entry, byte b) {
            this(entry);
        }

        public final K getKey() {
            return entry.getKey();
        }

        /**
         * A null holder gives null rather than being resolved.
         */
        public final Object getValue() {
            FragmentContainerView value = entry.getValue();
            if (value == null) {
                return null;
            }
            return value.read(value.lazyValue);
        }

        /**
         * Only an onActivityStarted is accepted, and it is stored directly in the holder's write
         * field. The two other holder fields are set to null first, and the method returns the
         * previous write value, not a resolved one; any other type throws.
         */
        public final Object setValue(Object obj) {
            if (obj instanceof onActivityStarted) {
                startPostponedEnterTransition getResult = this.entry.getValue();
                onActivityStarted modi = (onActivityStarted) obj;

                onActivityStarted old = getResult.write;
                getResult.RemoteActionCompatParcelizer = null;
                getResult.setContentView = null;
                getResult.write = modi;

                return old;
            }
            throw new IllegalArgumentException(
                    "LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    static final class LazyIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        public final void remove() {
            this.iterator.remove();
        }

        /**
         * Only the wrapping is lazy: each call to next builds a new LazyEntry, and remove goes
         * straight to the underlying iterator.
         */
        public final Object next() {
            Map.Entry entry = this.iterator.next();
            return entry.getValue() instanceof FragmentContainerView ? new LazyEntry(entry,
                    (byte)0) : entry;
        }
    }
}
