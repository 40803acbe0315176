/*
 * Abstract holder of public settings (a text view handle, retry policy, executor, error listener,
 * thread bounds and timeout), with no logic of its own.
 */
package o;

import java.util.Arrays;
import java.util.concurrent.Executor;

public abstract class Config {
    public TextViewHandle textView;
    public RetryPolicy retryPolicy;
    public Executor executor;
    public ValueListener<Throwable> errorListener;
    public int maxThreads;
    public int minThreads;
    public int timeout;

    static {
        Arrays.asList(new Integer[]{1, 2, 3, 7});
    }
}
