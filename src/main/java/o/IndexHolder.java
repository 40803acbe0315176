/*
 * Carries a mutable index and a value, both zero at start.
 */
package o;

/**
 * State of an obfuscated string decode loop: the fields its callers read and write.
 */
public final class IndexHolder {
    public int index;
    public int value;
}
