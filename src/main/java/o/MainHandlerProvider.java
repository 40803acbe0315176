/*
 * Supplies one process-wide Handler bound to the main looper, created on the first request.
 */
package o;

import androidx.core.os.HandlerCompat;
import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider {
    /**
     * volatile makes a handler written under the lock visible to threads on the unlocked fast
     * path.
     */
    private static volatile Handler mainHandler;
    // Lazily creates the shared main-looper handler using double-checked locking.
    public static Handler mainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (MainHandlerProvider.class) {
            // The second check stops two racing threads from each creating a handler.
            if (mainHandler == null) {
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }
    /**
     * The private constructor prevents instances, since only the static accessor is used.
     */
    private MainHandlerProvider() {
    }
}
