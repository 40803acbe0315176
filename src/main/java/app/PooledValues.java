/*
 * Stores typed query arguments in 1-based slot arrays and reuses instances through a static pool
 * keyed by capacity. obtain takes the smallest pooled instance whose capacity is at least the
 * requested count, or allocates a new one, and sets its SQL text and count. Callers fill slots
 * with the bind methods, replay them onto another binder with bindTo, and hand the instance back
 * with recycle. All pool access synchronizes on the pool map.
 */
package app;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledValues implements BoundQuery, ArgumentBinder {
    /**
     * Keyed by capacity, so only one instance per capacity can be pooled; a later put of the same
     * capacity replaces the earlier one.
     */
    private static TreeMap<Integer, PooledValues> POOL = new TreeMap<>();
    final int capacity;
    public final int[] types;
    public final long[] longs;
    final double[] doubles;
    public final String[] strings;
    final byte[][] blobs;
    private int count = 0;
    private volatile String name = null;

    private PooledValues(int i) {
        this.capacity = i;
        // Each array has capacity+1 entries because slot indices start at 1, which leaves index 0
        // unused.
        this.types = new int[i + 1];
        this.longs = new long[i + 1];
        this.doubles = new double[i + 1];
        this.strings = new String[i + 1];
        this.blobs = new byte[i + 1][];
    }

    public static PooledValues obtain(String str, int i) {
        Map.Entry<Integer, PooledValues> ceilingEntry;
        synchronized (POOL) {
            // Reuse the smallest pooled instance that is large enough.
            ceilingEntry = POOL.ceilingEntry(Integer.valueOf(i));
            if (ceilingEntry != null) {
                POOL.remove(ceilingEntry.getKey());
                PooledValues value = ceilingEntry.getValue();
                value.name = str;
                // count can be smaller than capacity. For example, a request for 3 may return a
                // pooled capacity-5 instance, and bindTo then replays only slots 1 to 3.
                value.count = i;
                return value;
            }
        }
        PooledValues pooledValues = new PooledValues(i);
        pooledValues.name = str;
        pooledValues.count = i;
        return pooledValues;
    }

    @Override // app.BoundQuery
    public final String getSql() {
        return this.name;
    }

    @Override // app.BoundQuery
    public final void bindTo(ArgumentBinder binder) {
        // Type codes 1 to 5 mean null, long, double, string and blob. Any other code, such as the
        // 0 left in a fresh instance's unbound slot, skips that index.
        for (int i = 1; i <= this.count; i++) {
            int i2 = this.types[i];
            if (i2 == 1) {
                binder.bindNull(i);
            } else if (i2 == 2) {
                binder.bindLong(i, this.longs[i]);
            } else if (i2 == 3) {
                binder.bindDouble(i, this.doubles[i]);
            } else if (i2 == 4) {
                binder.bindString(i, this.strings[i]);
            } else if (i2 == 5) {
                binder.bindBlob(i, this.blobs[i]);
            }
        }
    }

    @Override // app.ArgumentBinder
    public final void bindNull(int i) {
        this.types[i] = 1;
    }

    @Override // app.ArgumentBinder
    public final void bindLong(int i, long j) {
        this.types[i] = 2;
        this.longs[i] = j;
    }

    @Override // app.ArgumentBinder
    public final void bindDouble(int i, double d) {
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    @Override // app.ArgumentBinder
    public final void bindString(int i, String str) {
        this.types[i] = 4;
        this.strings[i] = str;
    }

    @Override // app.ArgumentBinder
    public final void bindBlob(int i, byte[] bArr) {
        this.types[i] = 5;
        this.blobs[i] = bArr;
    }

    @Override // app.ArgumentBinder
    public final void close() {
    }

    public final void recycle() {
        synchronized (POOL) {
            POOL.put(Integer.valueOf(this.capacity), this);
            // Trim the pool down to ten entries once it holds more than fifteen.
            if (POOL.size() > 15) {
                // Entries are removed from the largest capacity downward. With 16 entries, size
                // starts at 6, so the six largest capacities go and the ten smallest remain.
                int size = POOL.size() - 10;
                Iterator<Integer> it = POOL.descendingKeySet().iterator();
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    size = i;
                }
            }
        }
    }
}
