/*
 * Represents a failed result: the base is built with Integer.MAX_VALUE and null, and getError
 * returns the stored throwable.
 */
package app;

public final class FailureResult<T> extends ResultBase<T> {
    private final Throwable throwable;

    public FailureResult(Throwable th) {
        super(Integer.MAX_VALUE, null);
        this.throwable = th;
    }

    public final Throwable getError() {
        return this.throwable;
    }
}
