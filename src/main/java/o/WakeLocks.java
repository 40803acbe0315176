package o;

import android.content.Context;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Provides APIs to keep track of {@link WakeLock} instances.
 */
public final class WakeLocks {

    private static final String TAG = WorkLogger.createTag("WakeLocks");
    private static final WeakHashMap<WakeLock, String> wakeLocks =
            new WeakHashMap<>();

    /**
     * Create a {@link WakeLock} with the application's {@link Context} and the specified {@code tag}.
     * Keeps a reference to each created {@link WakeLock}.
     *
     * @param context The application {@link Context}
     * @param tag     The WakeLock tag
     * @return The created WakeLock
     */
    public static WakeLock newWakeLock(Context context, String tag) {
        PowerManager pm =
                (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        tag = "WorkManager: " + tag;
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);

        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, tag);
        }
        return wakeLock;
    }

    /**
     * Goes through references to all the wake locks and logs a message for each one still held.
     */
    public static void releaseAll() {
        Map<WakeLock, String> copy = new HashMap<>();
        synchronized (wakeLocks) {
            copy.putAll(wakeLocks);
        }

        for (WakeLock wakeLock : copy.keySet()) {
            if (null != wakeLock && wakeLock.isHeld()) {
                (new Object[1])[0] = copy.get(wakeLock);
                WorkLogger.get().logWarning();
            }
        }
    }
}
