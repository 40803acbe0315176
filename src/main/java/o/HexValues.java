/*
 * Holds three byte arrays built from string constants. Only the private one is read back, as a
 * String.
 */
package o;

public final class HexValues {
    private static final byte[] hexValue = "HEX_VALUE_PLACEHOLDER".getBytes();
    public static final byte[] longHexValue = "LONG_HEX_VALUE_PLACEHOLDER".getBytes();
    public static final byte[] shortHexValue = "SHORT_HEX_VALUE_PLACEHOLDER".getBytes();

    public static String getHexValue() {
        // Builds a new String on each call, decoding with the platform default charset, the same
        // one getBytes used.
        return new String(hexValue);
    }
}
