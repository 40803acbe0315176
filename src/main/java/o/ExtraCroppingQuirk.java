/*
 * Main-thread helpers: runOnMainThread runs a task right away when the caller is already on the
 * main looper's thread and posts it there otherwise, and checkMainThread throws when it is called
 * from any other thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class ExtraCroppingQuirk {
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            boolean result = new Handler(Looper.getMainLooper()).post(runnable);
            // Handler.post returns false when the main looper is quitting; the method then throws
            // instead of dropping the task without notice.
            if (!result) {
                throw new IllegalStateException("Unable to post to main thread");
            }
        }
    }

    public static void checkMainThread() {
        boolean inMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (!inMainThread) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
