/*
 * Public fields for two chars, each with a row and column, two more chars and an index; no
 * behavior.
 */
package runtime;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class PairState {
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
