/*
 * Mutable holder of a count, a position and two chars, current and previous; it has no methods.
 */
package decoder;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class ShortDecodeState {
    public int count;
    public char current;
    public int position;
    public char previous;
}
