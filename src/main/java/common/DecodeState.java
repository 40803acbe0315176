/*
 * Holds read and write positions, an index, a length and three characters that callers update in
 * place between steps.
 */
package common;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class DecodeState {
    public char current;
    public int index;
    public int length;
    public int position;
    public char previous;
    public int read;
    public char value;
    public int write;
}
