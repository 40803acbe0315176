/*
 * Wraps a camera2 StreamConfigurationMap and answers format and size queries through a
 * StreamConfigMapImpl. Sizes are passed through a SizeFilter before they are returned. Filtered
 * results are cached per format in plain HashMaps with no locking, so the filter runs at most once
 * per stored format. Arrays served from the caches are handed out as clones, so callers cannot
 * change the cached data.
 */
package app;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Size;

import java.util.HashMap;
import java.util.Map;

public class StreamConfigMapCompat {
    private final Impl impl;
    /**
     * Filtered output sizes per format; only non-empty results are ever stored here.
     */
    private final Map<Integer, Size[]> outputSizesCache = new HashMap();
    /**
     * Filtered extra output sizes per format; null and empty results are stored too.
     */
    private final Map<Integer, Size[]> extraOutputSizesCache = new HashMap();
    private final Map<Class<?>, Size[]> classOutputSizesCache = new HashMap();
    private final SizeFilter sizeFilter;

    interface Impl {
        int[] getOutputFormats();

        Size[] getExtraOutputSizes(int i);

        StreamConfigurationMap unwrap();

        Size[] getOutputSizes(int i);
    }

    private StreamConfigMapCompat(StreamConfigurationMap streamConfigurationMap, SizeFilter sizeFilter) {
        this.impl = new StreamConfigMapImpl(streamConfigurationMap);
        this.sizeFilter = sizeFilter;
    }

    static StreamConfigMapCompat create(StreamConfigurationMap streamConfigurationMap, SizeFilter sizeFilter) {
        return new StreamConfigMapCompat(streamConfigurationMap, sizeFilter);
    }

    public int[] getOutputFormats() {
        int[] formats = this.impl.getOutputFormats();
        if (formats == null) {
            return null;
        }
        // Callers get their own copy of the format array rather than the one the impl returned.
        return (int[]) formats.clone();
    }

    public Size[] getOutputSizes(int i) {
        // A hit returns a clone of the cached array without asking the impl again.
        if (this.outputSizesCache.containsKey(Integer.valueOf(i))) {
            if (this.outputSizesCache.get(Integer.valueOf(i)) == null) {
                return null;
            }
            return (Size[]) this.outputSizesCache.get(Integer.valueOf(i)).clone();
        }
        Size[] sizes = this.impl.getOutputSizes(i);
        // Null or empty results skip the filter and are not cached, so each later call for the
        // same format queries the impl again and gets its array back uncloned.
        if (sizes == null || sizes.length == 0) {
            if (LogConfig.minLevel > 5) {
                Log.isLoggable("StreamConfigurationMapCompat", 5);
            }
            return sizes;
        }
        // For example, the first call for format i filters the impl's sizes and stores them; a
        // second call for i is then answered from the cache.
        Size[] filtered = this.sizeFilter.filter(sizes, i);
        this.outputSizesCache.put(Integer.valueOf(i), filtered);
        return (Size[]) filtered.clone();
    }

    public Size[] getExtraOutputSizes(int i) {
        if (this.extraOutputSizesCache.containsKey(Integer.valueOf(i))) {
            Size[] sizeArr = this.extraOutputSizesCache.get(Integer.valueOf(i));
            if (sizeArr == null) {
                return null;
            }
            return (Size[]) sizeArr.clone();
        }
        Size[] sizes = this.impl.getExtraOutputSizes(i);
        // Unlike getOutputSizes, this caches null and empty results as well, so the impl is
        // queried at most once per format.
        if (sizes != null && sizes.length > 0) {
            sizes = this.sizeFilter.filter(sizes, i);
        }
        this.extraOutputSizesCache.put(Integer.valueOf(i), sizes);
        if (sizes != null) {
            return (Size[]) sizes.clone();
        }
        return null;
    }

    public StreamConfigurationMap toStreamConfigurationMap() {
        return this.impl.unwrap();
    }
}
