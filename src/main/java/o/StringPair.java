/*
 * Holds two strings in final fields named first and second.
 */
package o;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
