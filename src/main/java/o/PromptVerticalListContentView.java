/*
 * Records one failed attempt for the retry policies: the time since a start timestamp, a
 * caller-given type, the cause, and a status category taken from the exception that the policies
 * read through getStatus.
 */
package o;

import android.os.SystemClock;

public final class PromptVerticalListContentView implements RetryPolicy.Attempt {
    private final long elapsedMs;
    private final Throwable throwable;
    private final int type;
    // 2: unavailable, 1: invalid argument, 0: any other failure.
    private final int category;

    /**
     * n must be on the SystemClock.elapsedRealtime scale; a start of 1000 read at 1750 gives 750.
     */
    public PromptVerticalListContentView(final long n, final int type, final Throwable t) {
        super();
        this.elapsedMs = SystemClock.elapsedRealtime() - n;
        this.type = type;
        // An IncorrectListException is kept as it is and always gets status 2.
        if (t instanceof CameraValidation.IncorrectListException) {
            this.category = 2;
            this.throwable = t;
            return;
        }
        // An InitializationException is unwrapped to its cause when it has one; one that wraps an
        // IllegalArgumentException gives status 1, and getCause returns the inner exception.
        if (t instanceof InitializationException) {
            final Throwable cause = t.getCause();
            Throwable effective;
            if (cause != null) {
                effective = cause;
            }
            else {
                effective = t;
            }
            this.throwable = effective;
            if (effective instanceof UnavailableException) {
                this.category = 2;
            }
            else if (effective instanceof IllegalArgumentException) {
                this.category = 1;
            }
            else {
                this.category = 0;
            }
        }
        else {
            // Any other throwable, null included, is kept as it is with status 0.
            this.category = 0;
            this.throwable = t;
        }
    }

    @Override
    public final int getStatus() {
        return this.category;
    }

    @Override
    public final Throwable getCause() {
        return this.throwable;
    }

    @Override
    public final long getElapsedMillis() {
        return this.elapsedMs;
    }
}
