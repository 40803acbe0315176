/*
 * Scratch counters for a decode loop: read and write indexes, a length, a count, and the current
 * and previous values.
 */
package o;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class DecodeCursor {
    public int count;
    public char current;
    public int index;
    public int length;
    public int position;
    public int previous;
    public int write;
}
