/*
 * Checks whether a millisecond timestamp lies more than thirty whole days in the past.
 */
package core

import java.util.concurrent.TimeUnit

public object TimestampUtils {
    @JvmStatic
    public fun isOlderThanThirtyDays(timestamp: Long): Boolean {
        // The division truncates, so 30.9 days counts as 30 and gives false. A future timestamp
        // gives negative days.
        val days: Int = ((System.currentTimeMillis() - timestamp) / TimeUnit.DAYS.toMillis(1L)).toInt();
        return days > 30;
    }
}
