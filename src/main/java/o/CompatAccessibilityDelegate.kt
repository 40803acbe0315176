package o

open class CompatAccessibilityDelegate() {
    internal val entries = mutableMapOf<String, ChildPosition>()

    /**
     * Stores [value] under [key] and clears the entry it replaces, if any.
     */
    fun put(key: String, value: ChildPosition) {
        entries.put(key, value)?.clear()
    }

    /**
     * Returns the entry stored under [key], or null.
     */
    fun get(key: String): ChildPosition? =
        entries[key]

    fun clear() {
        for (items in entries.values) items.clear()
        entries.clear()
    }
}
