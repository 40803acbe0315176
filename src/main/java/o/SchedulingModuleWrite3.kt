/*
 * Runs one write operation for a SchedulingModule as a suspending coroutine body. It gathers the
 * module's read value, a string resolved through SchedulingModule.read, and the module's write
 * value. It passes all three to the module's client and publishes the outcome as a ResultEvent on
 * the module's publisher.
 */
package o

import kotlinx.coroutines.CoroutineScope
import org.bouncycastle.cms.jcajce.`EnvelopedDataHelper$1`

internal class SchedulingModuleWrite3(private val module: SchedulingModule) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val client = SchedulingModule.getClient(module)
        val readValue = module.read()
        val args = arrayOf<Any?>(module)
        val last = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
        val fourth = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
        // The second request argument comes from SchedulingModule's indirect static call.
        val resolvedValue = SchedulingModule.read(
            `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(),
            `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(),
            args,
            fourth,
            -1059705824,
            1059705825,
            last
        ) as String
        // The three client arguments are fetched in sequence before the call: read value, resolved
        // string, then write value.
        val writeValue = module.write()

        // Success publishes a Unit result, while Failure forwards whatever result.read() returns;
        // no exception handling surrounds the client call.
        when (val result = client.write(readValue, resolvedValue, writeValue)) {
            is EventInternalBuilder.Success -> {
                SchedulingModule.getPublisher(module).publish(ResultEvent(ExecutionModule.Success(Unit)))
            }
            is EventInternalBuilder.Failure -> {
                SchedulingModule.getPublisher(module).publish(
                    ResultEvent(ExecutionModule.Failure(result.read()))
                )
            }
        }
    }
}
