/*
 * A Timeout that forwards every setter and query to an inner Timeout, so each call acts on
 * whichever delegate the public field holds at that moment.
 */
package internal;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends Timeout {
    /**
     * Public and not final, so replacing it redirects all later calls; a null value makes every
     * method throw NullPointerException.
     */
    public Timeout delegate;

    public DelegatingTimeout(Timeout delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        // Setters return the delegate's own result rather than this, so chained calls continue on
        // the delegate instead of the wrapper.
        Timeout target = this.delegate;
        return target.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        Timeout target = this.delegate;
        return target.timeout(timeout, unit);
    }

    @Override
    public final Timeout clearTimeout() {
        Timeout target = this.delegate;
        return target.clearTimeout();
    }

    @Override
    public final Timeout clearDeadline() {
        Timeout target = this.delegate;
        return target.clearDeadline();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }
}
