/*
 * A lazily created, process-wide Executor that hands every task to one thread named
 * CameraX-camerax_high_priority at maximum priority. Because the executor has a single thread,
 * tasks run one at a time in the order they were submitted.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ExtraSupportedOutputSizeQuirk implements Executor {

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.setName("CameraX-" + "camerax_high_priority");
            return thread;
        }
    });

    /**
     * The field is volatile so that threads taking the unlocked fast path in getInstance see a
     * fully built instance.
     */
    private static volatile Executor instance;

    ExtraSupportedOutputSizeQuirk() {
    }

    /**
     * This is double-checked locking: the lock is taken only while the instance is null, and the
     * second check inside the lock stops two racing threads from each creating an executor.
     */
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ExtraSupportedOutputSizeQuirk.class) {
            if (instance == null) {
                instance = new ExtraSupportedOutputSizeQuirk();
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
