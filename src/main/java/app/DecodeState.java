package app;

/**
 * Position of a string decode loop.
 */
public final class DecodeState {
    public int index;
    public int key;
    public char current;
    public int shift;
    public int length;
    public int position;
}
