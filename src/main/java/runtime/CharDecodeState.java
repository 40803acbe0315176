/*
 * A public index and char, shared as loop state; no behavior.
 */
package runtime;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class CharDecodeState {
    public int index;
    public char value;
}
