/*
 * Holds index, offset, left and right ints and a char. Its six static routines all throw
 * HiddenDataException at once, so arrays passed in stay unchanged and no value comes back.
 */
package o;

import runtime.HiddenDataException;

/**
 * State of an obfuscated string decoder. Its keys and routines are hidden in the obfuscated
 * original and are not in this source: they throw HiddenDataException.
 */
public final class CipherState {
    public int index;
    public int left;
    public int offset;
    public int right;
    public char value;

    public static void mixKeys(int[] keys) {
        throw new HiddenDataException("string key schedule");
    }

    /**
     * prepare and unpack share one signature and one message, so a caught exception does not tell
     * which one ran.
     */
    public static char[] prepare(long key, char[] data, int offset) {
        throw new HiddenDataException("string");
    }

    public static int round(int value) {
        throw new HiddenDataException("string round function");
    }

    public static int roundFunction(int value) {
        throw new HiddenDataException("string round function");
    }

    public static void shuffleKeys(int[] keys) {
        throw new HiddenDataException("string key schedule");
    }

    public static char[] unpack(long key, char[] data, int offset) {
        throw new HiddenDataException("string");
    }
}
