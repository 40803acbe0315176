/*
 * The public fields hold working characters, rows, columns, an offset and a shift. prepare, the
 * only method, never returns normally, so a caller expecting its char array instead receives the
 * exception with the message "string".
 */
package app;

import runtime.HiddenDataException;

/**
 * State of an obfuscated string decoder. Its keys and routines are hidden in the obfuscated
 * original and are not in this source: they throw HiddenDataException.
 */
public final class DecoderState {
    public char current;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int offset;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;

    public static char[] prepare(long key, char[] data, int offset) {
        throw new HiddenDataException("string");
    }
}
