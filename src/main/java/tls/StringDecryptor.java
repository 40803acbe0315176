/*
 * An index, two chars and a row and column for each, all mutable, with no behaviour.
 */
package tls;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class StringDecryptor {
    public int index;
    public char first;
    public char second;
    public int row1;
    public int column1;
    public int row2;
    public int column2;
}
