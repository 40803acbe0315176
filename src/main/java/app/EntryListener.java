/*
 * Callback for string-keyed entries: one method reports a removal, the other an update along with
 * its new EntryValue.
 */
package app;

public interface EntryListener {
    void onEntryRemoved(String str);

    void onEntryUpdated(String str, EntryValue entryValue);
}
