/*
 * Two mutable ints and two chars, with no behaviour; users drive every change.
 */
package support;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class DecoderState {
    public int count;
    public char current;
    public int position;
    public char previous;
}
