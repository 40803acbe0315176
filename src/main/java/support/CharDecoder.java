/*
 * decode throws HiddenDataException for every input and never returns; useBackward and useForward
 * are public ints, zero until a caller writes them.
 */
package support;

import runtime.HiddenDataException;

/**
 * State of an obfuscated string decoder. Its keys and routines are hidden in the obfuscated
 * original and are not in this source: they throw HiddenDataException.
 */
public final class CharDecoder {
    public int useBackward;
    public int useForward;

    public static char[] decode(long key, char[] data, int offset) {
        throw new HiddenDataException("string");
    }
}
