/*
 * Cannot be instantiated; write always returns 0, with no state or inputs.
 */
package o;

/**
 * Key function of MainActivity.read: the home screen's callers pass its value as the hub's salts.
 */
public final class isNetworkAvailable {
    private isNetworkAvailable() {
    }

    public static int write() {
        return 0;
    }
}
