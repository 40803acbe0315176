/*
 * Holds a carry char and a position, both zero until callers assign them.
 */
package security;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class CharDecodeState {
    public char carry;
    public int position;
}
