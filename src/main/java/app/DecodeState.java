/*
 * The public fields carry a loop's working values between steps. decode ignores its key, data and
 * offset and never returns, so no char array ever reaches a caller.
 */
package app;

import runtime.HiddenDataException;

/**
 * Position of a string decode loop. Its keys are hidden in the obfuscated original and are not in
 * this source: decode throws HiddenDataException.
 */
public final class DecodeState {
    public int index;
    public int key;
    public int position;
    public int previous;
    public char current;
    public int shift;
    public int length;

    public static char[] decode(long key, char[] data, int offset) {
        throw new HiddenDataException("string");
    }
}
