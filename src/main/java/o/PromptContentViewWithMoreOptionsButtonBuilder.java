/*
 * Builds retry policies around a timeout. The outer class wraps a TimeoutRetryPolicy whose inner
 * rule retries every attempt except those with status 1. Tolerant wraps the outer class and also
 * lets an IncorrectListException proceed when entries are available. Each withTimeout builds a new
 * policy of the same kind and leaves the old one unchanged.
 */
package o;

import android.util.Log;

public final class PromptContentViewWithMoreOptionsButtonBuilder implements ConfigurableRetryPolicy {
    private final RetryPolicy delegate;

    public PromptContentViewWithMoreOptionsButtonBuilder(final long n) {
        // The timeout n is handed to TimeoutRetryPolicy and is also reported by the inner rule.
        this.delegate = new TimeoutRetryPolicy(n, new RetryPolicy() {
            @Override
            public final RetryPolicy.Decision decide(final RetryPolicy.Attempt attempt) {
                // Status 1 marks an invalid-argument failure, which is not retried.
                if (attempt.getStatus() == 1) {
                    return RetryPolicy.Decision.NO_RETRY;
                }
                return RetryPolicy.Decision.RETRY;
            }
            
            @Override
            public final long getTimeoutMillis() {
                return n;
            }
        });
    }

    @Override
    public final RetryPolicy.Decision decide(final RetryPolicy.Attempt attempt) {
        return this.delegate.decide(attempt);
    }

    @Override
    public final long getTimeoutMillis() {
        return this.delegate.getTimeoutMillis();
    }

    @Override
    public final RetryPolicy withTimeout(final long n) {
        return new PromptContentViewWithMoreOptionsButtonBuilder(n);
    }
    
    public static final class Tolerant implements ConfigurableRetryPolicy
    {
        private final RetryPolicy delegate;
        
        public Tolerant(final long n) {
            super();
            this.delegate = new PromptContentViewWithMoreOptionsButtonBuilder(n);
        }
        
        @Override
        public final RetryPolicy.Decision decide(final RetryPolicy.Attempt attempt) {
            // A retry from the base policy always wins, so the checks below only see attempts it
            // would not retry.
            if (this.delegate.decide(attempt).shouldRetry) {
                return RetryPolicy.Decision.RETRY;
            }
            final Throwable cause = attempt.getCause();
            if (cause instanceof CameraValidation.IncorrectListException) {
                if (Logging.minLevel > 6) {
                    Log.isLoggable("CameraX", 6);
                }
                // Go on without failing when at least one entry is available.
                if (((CameraValidation.IncorrectListException) cause).availableCount > 0) {
                    return RetryPolicy.Decision.PROCEED;
                }
            }
            // Every other cause ends here, whatever non-retry decision the base policy gave.
            return RetryPolicy.Decision.NO_RETRY;
        }
        
        @Override
        public final long getTimeoutMillis() {
            return this.delegate.getTimeoutMillis();
        }
        
        @Override
        public final RetryPolicy withTimeout(final long n) {
            return new Tolerant(n);
        }
    }
}
