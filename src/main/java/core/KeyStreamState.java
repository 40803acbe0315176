/*
 * Holds two public ints, position and offset, and a static unpack that always throws
 * HiddenDataException and never returns chars.
 */
package core;

import runtime.HiddenDataException;

/**
 * State of an obfuscated string decoder. Its keys and routines are hidden in the obfuscated
 * original and are not in this source: they throw HiddenDataException.
 */
public final class KeyStreamState {
    public int position;
    public int offset;

    public static char[] unpack(long key, char[] data, int offset) {
        throw new HiddenDataException("string");
    }
}
