/*
 * Exposes a preferences flow as a Long flow by collecting it through ContentViewCollector, and
 * caches the process start uptime in shared static fields.
 */
package o

import android.os.Process
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentViewFlow(
    private val source: Flow<Any?>,
    private val builder: PrivacySettingsRepository
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        @Suppress("UNCHECKED_CAST")
        val contentViewCollector = ContentViewCollector<Any?>(collector as FlowCollector<Any?>, builder)
        source.collect(contentViewCollector)
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var startUptime: Int = 0

        // Returns the process start uptime, re-read only once every 9786350 calls.
        @JvmStatic
        fun processStartUptime(): Int {
            val count = callCount
            val remainder = count % 9786350
            callCount = count + 1
            // Because callCount starts at 0, the first call reads the uptime; calls 2 through
            // 9786350 return the cached value, and call 9786351 reads again.
            if (remainder != 0) {
                return startUptime
            }
            startUptime = Process.getStartUptimeMillis().toInt()
            return startUptime
        }
    }
}
