/*
 * Runs as a suspending block that gets a Flow of status strings from Invoker.call and collects it
 * until the flow completes. The owner's service is the only entry in the args array.
 */
package o

import android.content.Context
import com.google.common.collect.Synchronized
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

// Collects the status flow on the owner's dispatcher and passes each value to a RequestStatusCollector
internal class RequestStatusWatcher(
    private var outer: StatusMonitor,
    private var requestName: String,
    private var context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val args = arrayOf<Any?>(StatusMonitor.getService(outer))
        val first = Synchronized.SynchronizedSetMultimap.read()
        val second = Synchronized.SynchronizedSetMultimap.read()
        val third = Synchronized.SynchronizedSetMultimap.read()
        @Suppress("UNCHECKED_CAST")
        val flow = (Invoker.call(
            first,
            870472910,
            -870472903,
            Synchronized.SynchronizedSetMultimap.read(),
            third,
            args,
            second
        ) as Flow<String>).flowOn(StatusMonitor.getDispatchers(outer).background() as CoroutineContext)
        // Each invocation creates a new collector with the same request name, owner and context.
        flow.collect(RequestStatusCollector(requestName, outer, context))
    }
}
