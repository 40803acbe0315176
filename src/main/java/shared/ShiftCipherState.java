/*
 * A current char, an index and a shift, all zero until callers set them.
 */
package shared;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class ShiftCipherState {
    public char current;
    public int index;
    public int shift;
}
