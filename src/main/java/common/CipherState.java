/*
 * Holds the mutable fields that callers update between steps: left and right halves, block, index
 * and position, and two characters, each with its own row and column; expand and mix have no logic
 * here and always throw HiddenDataException.
 */
package common;

import runtime.HiddenDataException;

/**
 * State of an obfuscated string decoder. Its keys and routines are hidden in the obfuscated
 * original and are not in this source: they throw HiddenDataException.
 */
public final class CipherState {
    public int block;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int position;
    public int right;
    public char second;
    public int secondColumn;
    public int secondRow;
    public char value;

    public static void expand(int[] keys) {
        throw new HiddenDataException("string key schedule");
    }

    public static int mix(int value) {
        throw new HiddenDataException("string round function");
    }
}
