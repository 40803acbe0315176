/*
 * Keeps a private list of hidden items and reads each one by index, from the end down to zero. An
 * empty list has a last index of -1, so the loop is skipped.
 */
package o;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

final class PendingHidden {
    private final ArrayList<HiddenItem> hiddenItems = new ArrayList<>();

    public PendingHidden() {}

    // Visits the entries from last to first.
    public final void dispatchHidden() {
        int lastIndex = CollectionsKt.getLastIndex(this.hiddenItems);
        if (lastIndex >= 0) {
            int index = lastIndex;
            do {
                int i = index;
                index--;
                this.hiddenItems.get(i);
            } while (index >= 0);
        }
    }
}
