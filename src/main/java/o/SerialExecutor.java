/*
 * Keeps tasks in submission order and hands the wrapped executor only one task at a time.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs the queued tasks one after another on the wrapped executor.
final class SerialExecutor implements Executor {
    private Runnable active;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;

    SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(final Runnable runnable) {
        synchronized (this) {
            // The finally block schedules the next task even if this one throws, so the queue
            // never stalls.
            this.tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } finally {
                        SerialExecutor.this.scheduleNext();
                    }
                }
            });
            // A new task starts the chain only when none is active, and otherwise it waits its
            // turn.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    final void scheduleNext() {
        synchronized (this) {
            // When the queue is empty, poll returns null, which clears active so the next execute
            // restarts the chain.
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.executor.execute(this.active);
            }
        }
    }
}
