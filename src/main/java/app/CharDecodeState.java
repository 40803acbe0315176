/*
 * Three mutable fields, a char and two ints, shared by callers and updated in place.
 */
package app;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class CharDecodeState {
    public char current;
    public int index;
    public int shift;
}
