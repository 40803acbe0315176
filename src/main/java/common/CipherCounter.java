/*
 * Holds a length and a position that callers update in place.
 */
package common;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class CipherCounter {
    public int length;
    public int position;
}
