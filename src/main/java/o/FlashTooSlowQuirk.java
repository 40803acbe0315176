/*
 * A lazily created, process-wide Executor backed by a fixed pool of two threads, so at most two
 * submitted tasks run at the same time and the rest wait in the pool's queue.
 */
package o;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlashTooSlowQuirk implements Executor {

    private final ExecutorService ioExecutor = Executors.newFixedThreadPool(2,
            new ThreadFactory() {
                // The counter belongs to this one factory, so the first two threads are named
                // CameraX-camerax_io_0 and CameraX-camerax_io_1; if the pool replaces a thread
                // that died, the next name is camerax_io_2.
                private final AtomicInteger threadId = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    // Locale.US keeps the number in ASCII digits whatever the device locale is.
                    thread.setName(
                            String.format(Locale.US, "CameraX-" + "camerax_io_%d",
                                    this.threadId.getAndIncrement()));
                    return thread;
                }
            });


    private static volatile Executor instance;

    FlashTooSlowQuirk() {
    }

    /**
     * This is double-checked locking on a volatile field: later calls return the cached executor
     * without locking, and the check inside the lock keeps a second pool from being created.
     */
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (FlashTooSlowQuirk.class) {
            if (instance == null) {
                instance = new FlashTooSlowQuirk();
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        ioExecutor.execute(command);
    }
}
