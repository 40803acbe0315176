/*
 * Two mutable fields, a char and an int, changed in place by callers.
 */
package client;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class CipherState {
    public char output;
    public int position;
}
