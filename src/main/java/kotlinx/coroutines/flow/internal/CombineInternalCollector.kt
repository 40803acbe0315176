/*
 * Forwards each value a flow emits into a shared channel, paired with this collector's fixed
 * index, so one receiver reading that channel can tell which of several source flows produced each
 * value.
 */
package kotlinx.coroutines.flow.internal

import java.nio.ByteBuffer
import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class CombineInternalCollector<T>(
    private val resultChannel: Channel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<T> {

    /**
     * send suspends while the channel cannot accept more, so emission waits for the receiver; a
     * collector with index 2 emitting "a" sends IndexedValue(2, "a").
     */
    override suspend fun emit(value: T) = resultChannel.send(IndexedValue(index, value))

    companion object {
        private val emptyKeyBytes: ByteArray = ByteArray(0)

        private var seqIndex: Int = 0

        // Character table decoded from an ISO-8859-1 byte string.
        private var charTable: CharArray = run {
            val encoded = "".toByteArray(charset("ISO-8859-1"))
            val decoded = CharArray(1707)
            ByteBuffer.wrap(encoded).asCharBuffer().get(decoded, 0, 1707)
            decoded
        }
        private var writeCount: Int = 0
        private val mask: Int = 209
        private val emptyTable: ByteArray = ByteArray(0)
        private var readCount: Int = 1

        private var tag: Long = -4820698897000689832L

        private var seqIndexNext: Int = 1
        private const val maskValue: Int = 94
    }

}
