/*
 * Exposes one static object that callers can synchronize on as a shared monitor.
 */
package o;

/**
 * Shared monitor object.
 */
public final class SharedLock {

    private static final Object LOCK = new Object();

    public static final Object getLock() {
        return LOCK;
    }

}
