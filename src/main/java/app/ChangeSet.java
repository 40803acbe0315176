/*
 * Pairs a list of change items with the operation held as its rollback. Both references are stored
 * as given, without copying.
 */
package app;

import java.util.List;

public final class ChangeSet {
    final List<ChangeItem> items;
    final ChangeOperation rollback;

    public ChangeSet(List<ChangeItem> list, ChangeOperation operation) {
        this.items = list;
        this.rollback = operation;
    }
}
