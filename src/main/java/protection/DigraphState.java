/*
 * Public fields, first and second each with a row and column, plus an index; no behavior.
 */
package protection;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class DigraphState {
    public int colFirst;
    public int colSecond;
    public char first;
    public int index;
    public int rowFirst;
    public int rowSecond;
    public char second;
}
