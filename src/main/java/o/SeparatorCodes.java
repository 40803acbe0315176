/*
 * Holds fixed four-byte codes and maps an incoming code to a separator string by comparing its
 * contents against two of them.
 */
package o;

import java.util.Arrays;

public final class SeparatorCodes {
    static final byte[] code015 = {(byte) 0x30, (byte) 0x31, (byte) 0x35, (byte) 0x00};
    static final byte[] codeSecond = {(byte) 0x30, (byte) 0x31, (byte) 0x30, (byte) 0x00};
    static final byte[] code009 = {(byte) 0x30, (byte) 0x30, (byte) 0x39, (byte) 0x00};
    static final byte[] code005 = {(byte) 0x30, (byte) 0x30, (byte) 0x35, (byte) 0x00};
    static final byte[] code001a = {(byte) 0x30, (byte) 0x30, (byte) 0x31, (byte) 0x00};
    static final byte[] code001b = {(byte) 0x30, (byte) 0x30, (byte) 0x31, (byte) 0x00};
    static final byte[] code002 = {(byte) 0x30, (byte) 0x30, (byte) 0x32, (byte) 0x00};

    // Codes "001" and "005" use ':' as separator, all others '!'.
    static String mapSeparator(byte[] upperCode) {
        String mappedSeparator;
        // Arrays.equals compares contents, so any array holding the same bytes matches, not only
        // these constants; a null argument matches neither and falls through.
        if (Arrays.equals(upperCode, code001a)) {
            mappedSeparator = ":";
        } else if (Arrays.equals(upperCode, code005)) {
            mappedSeparator = ":";
        } else {
            // Every other input, including arrays of a different length, gets the default
            // separator.
            mappedSeparator = "!";
        }
        return mappedSeparator;
    }
}
