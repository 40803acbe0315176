/*
 * Mutable holder of one char and one int index; it has no methods.
 */
package core;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class CipherState {
    public char current;
    public int index;
}
