/*
 * Holds two public ints, index and offset, and a static prepare that always throws
 * HiddenDataException and never returns chars.
 */
package common;

import runtime.HiddenDataException;

/**
 * State of an obfuscated string decoder. Its keys and routines are hidden in the obfuscated
 * original and are not in this source: they throw HiddenDataException.
 */
public final class StringCipherState {
    public int index;
    public int offset;

    public static char[] prepare(long key, char[] data, int offset) {
        throw new HiddenDataException("string");
    }
}
