/*
 * Watches a stream of status strings and, whenever one differs from the stored request name, asks
 * the owner's service to refresh that request and reports the returned code through EventReporter.
 * The report message is built at runtime: decodeChars rewrites a prepared character array through
 * methods fetched from MethodCache, and decodeText supplies a name for each fetch.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

internal class RequestStatusCollector(
    private var requestName: String,
    private var statusOwner: StatusMonitor,
    private var context: Context
) : FlowCollector<String> {

    /**
     * Each value is checked on its own, and no earlier status is kept.
     */
    override suspend fun emit(value: String) {
        handleStatus(value)
    }

    // Asks the service to refresh whenever the emitted status differs from the request name
    private fun handleStatus(status: String) {
        if (requestName != status) {
            // The callback ignores its first argument and forwards only the integer code.
            StatusMonitor.getService(statusOwner).refresh(context, requestName) { _, code ->
                reportResult(code)
            }
        }
    }

    companion object {
        // Key material for decodeChars
        private var seed: Long = -8185330994423919874L

        // Byte table read by decodeText
        private val cipherBytes: ByteArray = byteArrayOf()

        // Reports the result code together with a decoded message
        private fun reportResult(code: Int) {
            val reporter = EventReporter.instance
            val args = arrayOf<Any?>(code)
            val chars = charArrayOf()
            val key = 1 - KeyEvent.keyCodeFromString("")
            val out = arrayOfNulls<Any>(1)
            // The message comes back through out[0], which is then cast to String and interned.
            decodeChars(chars, key, out)
            reporter.report((out[0] as String).intern(), args)
        }

        // Decodes a character array through reflectively resolved helpers; the result is stored in out[0]
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = CipherState()
            // The first four prepared characters act as a repeating key and are never rewritten,
            // because the loop starts at index 4.
            val values = CipherState.prepare(seed xor 0x44845a00ff0bbd7bL, chars, key)
            state.index = 4
            while (state.index < values.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with key character index % 4, so index 6 pairs with
                // values[2]. The offset is zero for the first rewritten character.
                val mixed = (values[state.index].code xor values[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val currentSeed = seed
                val decoded = try {
                    // load runs only when lookup returns null. The method is invoked statically
                    // with three longs and must return a Char.
                    val method = MethodCache.lookup(315259572) ?: MethodCache.load(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 15,
                        ExpandableListView.getPackedPositionGroup(0L) + 496,
                        -1129948208,
                        false,
                        decodeText(-1, 0, 0),
                        arrayOf<Class<*>?>(
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    )
                    (method as Method).invoke(null, mixed, offset, currentSeed) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's exception, so its cause is rethrown, or
                    // the throwable itself when there is no cause.
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    // Nothing else in the loop changes state.index, so the loop moves forward only
                    // if this call advances it.
                    val method = MethodCache.lookup(-566123207) ?: MethodCache.load(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        19 - TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1819,
                        1882031197,
                        false,
                        decodeText(-1, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped, so a prepared array of length 7 yields a
            // three-character string.
            out[0] = String(values, 4, values.size - 4)
        }

        // Builds a short name from cipherBytes; each byte becomes one character
        private fun decodeText(offset: Int, bias: Byte, count: Byte): String {
            // The output is 1 - count * 2 bytes long. With count 0, as in both callers, one byte
            // of 120 - bias * 2 is written and returned before the table is read.
            var value = 120 - bias * 2
            var position = offset + 4
            val table = cipherBytes
            val doubled = count * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value = -table[position] + value
                i = next
            }
        }
    }
}
