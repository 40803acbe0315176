/*
 * One public int index shared as loop state; no behavior.
 */
package runtime;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class CharCursor {
    public int index;
}
