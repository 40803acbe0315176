/*
 * No methods: the two chars and two ints start at Java's zero defaults until callers assign them.
 */
package runtime;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class ShortDecodeState {
    public char current;
    public int index;
    public int position;
    public char previous;
}
