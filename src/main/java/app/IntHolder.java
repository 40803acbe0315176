/*
 * Holds one mutable int, alpha, that callers read and write directly.
 */
package app;

public final class IntHolder {

    public int alpha;

    public IntHolder() {
    }
}
