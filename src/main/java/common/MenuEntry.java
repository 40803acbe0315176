/*
 * Pairs an int id with a CharSequence title; equality and hashing compare the title by its text,
 * so titles with equal toString results match even when their CharSequence types differ.
 */
package common;

import java.util.Arrays;

public final class MenuEntry {
    public final int id;
    public final CharSequence title;

    public MenuEntry(int i, CharSequence charSequence) {
        this.id = i;
        this.title = charSequence;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object titleValue = this.title;
        // Hashing the title's text rather than the CharSequence keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.id), titleValue != null ? titleValue.toString() : null});
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof MenuEntry)) {
            return false;
        }
        MenuEntry other = (MenuEntry) obj;
        if (this.id != other.id) {
            return false;
        }
        Object otherTitle = other.title;
        Object ownTitle = this.title;
        String ownText = ownTitle != null ? ownTitle.toString() : null;
        String otherText = otherTitle != null ? otherTitle.toString() : null;
        // Two null titles are equal, and a null title never equals a non-null one.
        return (ownText == null && otherText == null) || (ownText != null && ownText.equals(otherText));
    }
}
