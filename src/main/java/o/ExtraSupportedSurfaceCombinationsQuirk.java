/*
 * Lazily creates one shared ScheduledExecutorService, built by
 * FlashAvailabilityBufferUnderflowQuirk around a Handler bound to the main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public final class ExtraSupportedSurfaceCombinationsQuirk {
    private static volatile ScheduledExecutorService instance;

    private ExtraSupportedSurfaceCombinationsQuirk() {
    }

    /**
     * The volatile field is read before the lock and checked again inside it, so the
     * Handler-backed service is built only once even when threads race.
     */
    public static ScheduledExecutorService getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (ExtraSupportedSurfaceCombinationsQuirk.class) {
            if (instance == null) {
                instance = new FlashAvailabilityBufferUnderflowQuirk(
                        new Handler(Looper.getMainLooper()));
            }
        }
        return instance;
    }
}
