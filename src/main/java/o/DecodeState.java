/*
 * Holds two characters with their rows and columns, row and column offsets, a key, a length and a
 * position. All fields are public, zero at start and unvalidated.
 */
package o;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class DecodeState {
    public int column;
    public char current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int offsetCol;
    public int offsetRow;
    public int position;
    public int row;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public char value;
}
