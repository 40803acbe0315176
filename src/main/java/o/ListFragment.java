/*
 * Implements map-field operations over FieldMap, whose isMutable flag decides whether it may
 * change. The data accessors just cast to FieldMap, and metadata comes from MapEntryInfo.
 * toImmutable freezes a map in place, while mergeFrom copies a frozen target before adding the
 * other map's entries. getSerializedSize sums one record per entry.
 */
package o;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

final class ListFragment implements MapOperations {
    @Override
    public final Map<?, ?> forMutableMapData(Object obj) {
        return (FieldMap) obj;
    }

    @Override
    public final MapEntryInfo.Metadata<?, ?> forMapMetadata(Object obj) {
        return ((MapEntryInfo) obj).metadata;
    }

    @Override
    public final Map<?, ?> forMapData(Object obj) {
        return (FieldMap) obj;
    }

    @Override
    public final boolean isImmutable(Object obj) {
        return !((FieldMap) obj).isMutable;
    }

    @Override
    public final Object toImmutable(Object obj) {
        ((FieldMap) obj).isMutable = false;
        return obj;
    }

    @Override
    public final Object newMapField() {
        AbstractMap emptyMap = FieldMap.emptyMap();
        // An empty source uses the no-argument constructor; otherwise the new map starts with a
        // copy of the source's entries.
        return emptyMap.isEmpty() ? new FieldMap() : new FieldMap(emptyMap);
    }

    @Override
    public final int getSerializedSize(int i, Object obj, Object obj2) {
        FieldMap fieldMap = (FieldMap) obj;
        MapEntryInfo entryInfo = (MapEntryInfo) obj2;
        // An empty map writes no records, so not even a tag is counted.
        if (fieldMap.isEmpty()) {
            return 0;
        }
        Iterator it = fieldMap.entrySet().iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Each entry repeats tag i, with the key as field 1 and the value as field 2. Example:
            // a 1-byte tag with key and value sizes 3 and 5 adds 1 plus the length-delimited size
            // of 8.
            int tagSize = SizeCalculator.tagSize(i);
            MapEntryInfo.Metadata metadata = entryInfo.metadata;
            i2 += tagSize + SizeCalculator.lengthDelimitedSize(FieldSizes.fieldSize(metadata.keyType, 1, key) + FieldSizes.fieldSize(metadata.valueType, 2, value));
        }
        return i2;
    }

    @Override
    public final Object mergeFrom(Object obj, Object obj2) {
        FieldMap fieldMap = (FieldMap) obj;
        FieldMap other = (FieldMap) obj2;
        // When the other map is empty, the target is returned unchanged, even if it is frozen.
        if (!other.isEmpty()) {
            if (!fieldMap.isMutable) {
                // A frozen target is replaced by a mutable copy, so callers must use the returned
                // map.
                fieldMap = fieldMap.isEmpty() ? new FieldMap() : new FieldMap(fieldMap);
            }
            if (!fieldMap.isMutable) {
                throw new UnsupportedOperationException();
            }
            if (!other.isEmpty()) {
                fieldMap.putAll(other);
            }
        }
        return fieldMap;
    }
}
