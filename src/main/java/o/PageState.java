/*
 * Holds a named, tagged, timestamped paging record with a fixed start and limit, a mutable index
 * and offset, values and per-page counts.
 */
package o;

import java.util.TreeMap;

final class PageState {
    final String name;
    final String tag;
    final long timestamp;
    long offset;
    int index;
    final int start;
    final int limit;
    int[] values;
    final TreeMap<Integer, Integer> pageCounts;

    PageState(String str, String str2, long j, int i, int i2, int i3, int[] iArr, TreeMap<Integer, Integer> treeMap) {
        this.name = str;
        this.tag = str2;
        this.timestamp = j;
        // The offset is not a constructor parameter and always starts at zero.
        this.offset = 0;
        this.index = i;
        this.start = i2;
        this.limit = i3;
        this.values = iArr;
        this.pageCounts = treeMap;
    }
}
