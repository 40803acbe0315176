/*
 * Three public int fields for a caller's loop state sit beside two static routines. Both routines
 * always throw HiddenDataException, so neither returns a value nor reads its argument.
 */
package o;

import runtime.HiddenDataException;

/**
 * State of an obfuscated string decoder. Its keys and routines are hidden in the obfuscated
 * original and are not in this source: they throw HiddenDataException.
 */
public final class StrokeColor {
    public int index;
    public int left;
    public int right;

    public static int mix(int value) {
        throw new HiddenDataException("string round function");
    }

    public static void setKeys(int[] keys) {
        throw new HiddenDataException("string key schedule");
    }
}
