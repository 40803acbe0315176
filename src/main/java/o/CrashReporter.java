/*
 * Declares three calls: a crashed-before query, exception recording and free-text logging, all
 * left to implementations.
 */
package o;

/**
 * Crash reporting: whether the last run crashed, recorded exceptions and log lines.
 */
public interface CrashReporter {
    boolean hasCrashedBefore();

    void recordException(Throwable throwable);

    void log(String message);
}
