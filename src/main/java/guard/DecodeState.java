/*
 * Scratch record for a decode pass: paired rows and columns, current and previous characters,
 * counts, a shift and a width. All fields start at zero and are unchecked.
 */
package guard;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class DecodeState {
    public int col;
    public int col1;
    public int col2;
    public int count;
    public char current;
    public char first;
    public int index;
    public int pos;
    public int position;
    public char previous;
    public int row;
    public int row1;
    public int row2;
    public int rowAlt;
    public char second;
    public int shift;
    public int width;
}
