/*
 * Two public int fields, zero on creation; nothing here reads or updates them.
 */
package security;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class StringDecodeState {
    public int seedValue;
    public int keyLong;
}
