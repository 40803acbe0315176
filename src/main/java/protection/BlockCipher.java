/*
 * Three public int fields for a caller's loop state sit beside two static routines. Both routines
 * always throw HiddenDataException, so the keys array is left unchanged and no value returns.
 */
package protection;

import runtime.HiddenDataException;

/**
 * State of an obfuscated string decoder. Its keys and routines are hidden in the obfuscated
 * original and are not in this source: they throw HiddenDataException.
 */
public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    public static void getValue(int[] keys) {
        throw new HiddenDataException("string key schedule");
    }

    public static int roundFunction(int value) {
        throw new HiddenDataException("string round function");
    }
}
