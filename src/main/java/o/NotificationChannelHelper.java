/*
 * Holds the system NotificationManager looked up from a context, and forwards two operations to it
 * through small static nested helpers: asking whether notifications are enabled, and creating
 * notification channels. Instances come only from the static factory, which builds a new helper on
 * every call.
 */
package o;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NotificationChannelHelper {

    private final NotificationManager notificationManager;

    private final Context context;

    private NotificationChannelHelper(Context context) {
        this.context = context;
        // Looked up once per instance; both public operations reuse this reference.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationChannelHelper from(Context context) {
        return new NotificationChannelHelper(context);
    }

    public boolean areNotificationsEnabled() {
        return NotificationsEnabledHelper.areEnabled(notificationManager);
    }

    public void createNotificationChannels(List<NotificationChannel> notificationChannels) {
        // The whole list goes to the manager in a single call rather than one channel at a time.
        ChannelCreator.createChannels(notificationManager, notificationChannels);
    }

    static class NotificationsEnabledHelper {
        static boolean areEnabled(NotificationManager notificationManager) {
            // Returns exactly what the manager reports, with no caching.
            return notificationManager.areNotificationsEnabled();
        }
    }

    static class ChannelCreator {
        static void createChannels(NotificationManager notificationManager,
                                   List<NotificationChannel> notificationChannels) {
            notificationManager.createNotificationChannels(notificationChannels);
        }
    }

    private static final Object writeLock = new Object();

    private static Set<String> channelIds = new HashSet<>();

    private static final Object readLock = new Object();
}
