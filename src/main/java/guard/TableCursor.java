/*
 * Two characters with their rows and columns plus an index, public and zero at start.
 */
package guard;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class TableCursor {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char second;
    public int secondColumn;
    public int secondRow;
}
