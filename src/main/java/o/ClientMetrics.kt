/*
 * Defines a sealed set of three client-metric cases: two stateless singletons, Default and Read,
 * and SetContentView, which wraps one WithPriority. SetContentView's methods read or advance two
 * counters, stateIndex and stateOffset, which live in its companion, so every instance shares
 * them; each update takes a sum modulo 128, keeping both in 0..127. toString gets its text prefix
 * from the private decode routine. decode first maps charTable through a reflectively resolved
 * method and derives a shift from tableSeed. It then builds characters from a key, seed or int
 * array, depending on two flags, and writes the result into a one-slot output array.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

sealed class ClientMetrics {
    /**
     * Stateless singleton case, so equality is identity.
     */
    object Default : ClientMetrics()
    
    /**
     * Second stateless singleton case, also compared by identity.
     */
    object Read : ClientMetrics()
    
    /**
     * Wraps one WithPriority, and equality compares only that value.
     */
    class SetContentView(
        private val priority: WithPriority
    ) : ClientMetrics() {
        /**
         * Returns the wrapped priority.
         */
        fun priority(): WithPriority {
            // Advances the shared counters by fixed steps before returning: from stateOffset 1,
            // first is 116, so stateIndex becomes 116; second is then 163, so stateOffset becomes
            // 35.
            val first = stateOffset + 115
            val firstIndex = first % 128
            stateIndex = firstIndex
            val i2 = first % 2
            val result = priority
            val second = firstIndex + 47
            stateOffset = second % 128
            val i1 = second % 2
            return result
        }

        override fun toString(): String {
            val timeout = ViewConfiguration.getZoomControlsTimeout()
            // decode hands back its string through this one-slot array instead of a return value.
            val out = arrayOfNulls<Any>(1)
            // Only the sign of the timeout is used, so decode gets index 126 plus that sign, for
            // example 127 when the timeout is positive.
            decode(null, byteArrayOf(), null, timeout.sign + 126, out)
            // intern returns the pooled canonical copy, so repeated calls share one String
            // instance for the prefix.
            val prefix = (out[0] as String).intern()
            // The result is the decoded prefix, then the priority's own text, then a closing
            // parenthesis.
            val result = StringBuilder(prefix).append(priority).append(')').toString()
            val step = stateIndex + 55
            stateOffset = step % 128
            if (step % 2 == 0) {
                val i3 = 70 / 0
            }
            return result
        }

        override fun hashCode(): Int {
            val first = stateOffset + 61
            stateIndex = first % 128
            // The hash comes from priority alone, which matches equals, since that also compares
            // only priority.
            val hash = priority.hashCode()
            val second = stateIndex + 41
            stateOffset = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return hash
        }

        override fun equals(other: Any?): Boolean {
            // The identity shortcut returns true before any field is compared.
            if (this === other) {
                val step = stateOffset + 29
                stateIndex = step % 128
                return true
            }
            if (other !is SetContentView) {
                val step = stateOffset + 71
                stateIndex = step % 128
                return step % 2 != 0
            }
            // Defers to the priority's own equals.
            if (priority != other.priority) {
                val step = stateOffset + 57
                stateIndex = step % 128
                return false
            }
            return true
        }

        companion object {
            /**
             * decodeString reads bytes from here, adding each one to its running value.
             */
            private val KEY_BYTES: ByteArray? = byteArrayOf()

            private const val KEY_LENGTH = 198

            /**
             * decode updates oddCounter and evenCounter alternately, and their parity picks the
             * starting index and the per-character branch.
             */
            private var oddCounter = 0

            private var evenCounter = 1

            /**
             * stateIndex and stateOffset are shared by every SetContentView and advanced by its
             * methods, each kept in 0..127.
             */
            private var stateIndex = 0

            private var stateOffset = 1

            /**
             * decode maps this table into a fresh array on each call, leaving charTable itself
             * unchanged.
             */
            private var charTable: CharArray? = CharArray(0)

            /**
             * Passed to a reflected method whose Int result becomes the shift that decode
             * subtracts or takes a remainder by.
             */
            private var tableSeed = 1908880097

            /**
             * useKeys and useChars pick decode's path: the key bytes if useKeys is set, else the
             * seed chars if useChars is set, else the int array.
             */
            private var useChars = true

            private var useKeys = true

            /**
             * Builds a string from [charTable] through the given index array and stores it in out[0].
             */
            private fun decode(
                value: IntArray?,
                key: ByteArray?,
                seed: CharArray?,
                index: Int,
                out: Array<Any?>
            ) {
                // ref carries the current length and index, and the same object is passed to the
                // reflected stepping method on every character.
                val ref = FillColor()
                try {
                    var table = charTable
                    // A null table skips the mapping, and the later lookups use table as it is.
                    if (table != null) {
                        val length = table.size
                        val mem = CharArray(length)
                        var i = 0
                        while (i < length) {
                            val args = arrayOf<Any?>(table[i].code)
                            // The Method is looked up in MethodCache by id and resolved only on a
                            // miss.
                            var method: Any? = MethodCache.cached(-1948825857)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    TextUtils.getTrimmedLength("").toChar(),
                                    15 - Color.alpha(0),
                                    140 - Drawable.resolveOpacity(0, 0),
                                    633038747,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            // A null receiver means a static call, and its Char result becomes
                            // entry i of the new table.
                            mem[i] = (method as Method).invoke(null, *args) as Char
                            i++
                        }
                        table = mem
                    }
                    val seedArgs = arrayOf<Any?>(tableSeed)
                    var seedMethod: Any? = MethodCache.cached(306379068)
                    if (seedMethod == null) {
                        val b: Byte = 0
                        val b1: Byte = b
                        seedMethod = MethodCache.resolve(
                            (KeyEvent.getDeadChar(0, 0) + 26292).toChar(),
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            SystemClock.uptimeMillis().sign + 2135,
                            -1137780648,
                            false,
                            decodeString(b, b1.toShort(), b1),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    // The shift comes from applying the second reflected method to tableSeed.
                    val shift = (seedMethod as Method).invoke(null, *seedArgs) as Int
                    if (useKeys) {
                        // The parity of evenCounter plus 9 picks the start index: an odd step
                        // starts at 1 and an even one at 0; for example, evenCounter 1 gives 10,
                        // so decoding starts at 0.
                        val step = evenCounter + 9
                        oddCounter = step % 128
                        val decoded: CharArray
                        if (step % 2 != 0) {
                            ref.length = key!!.size
                            decoded = CharArray(ref.length)
                            ref.index = 1
                        } else {
                            ref.length = key!!.size
                            decoded = CharArray(ref.length)
                            ref.index = 0
                        }
                        // ref.index is never incremented in this loop, so the loop moves forward
                        // only through the reflected call that receives ref twice.
                        while (ref.index < ref.length) {
                            val next = oddCounter + 125
                            evenCounter = next % 128
                            if (next % 2 == 0) {
                                // On an even step, the key byte at half the length plus the index
                                // is reduced modulo index before the table lookup, and the char
                                // code is then reduced modulo shift.
                                decoded[ref.index] = (table!![key[(ref.length ushr 1) + ref.index] % index].code % shift).toChar()
                                val args = arrayOf<Any?>(ref, ref)
                                var method: Any? = MethodCache.cached(1522409449)
                                if (method == null) {
                                    val b: Byte = 0
                                    val b1 = (b + 1).toByte()
                                    method = MethodCache.resolve(
                                        (SystemClock.elapsedRealtime().sign - 1).toChar(),
                                        22 - TextUtils.lastIndexOf("", '0'),
                                        1839 - SystemClock.elapsedRealtime().sign,
                                        -187548019,
                                        false,
                                        decodeString(b, b1.toShort(), (b1 - 1).toByte()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } else {
                                // On an odd step, the key is read from its end backwards, index is
                                // added before the lookup, and shift is subtracted from the char
                                // code.
                                decoded[ref.index] = (table!![key[ref.length - 1 - ref.index] + index].code - shift).toChar()
                                val args = arrayOf<Any?>(ref, ref)
                                var method: Any? = MethodCache.cached(1522409449)
                                if (method == null) {
                                    val b: Byte = 0
                                    val b1 = (b + 1).toByte()
                                    method = MethodCache.resolve(
                                        TextUtils.getTrimmedLength("").toChar(),
                                        TextUtils.indexOf("", '0') + 24,
                                        ExpandableListView.getPackedPositionChild(0L) + 1839,
                                        -187548019,
                                        false,
                                        decodeString(b, b1.toShort(), (b1 - 1).toByte()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            }
                        }
                        out[0] = String(decoded)
                        return
                    }
                    // Seed path: seed chars are read in reverse, with index subtracted before the
                    // lookup and shift subtracted after it.
                    if (useChars) {
                        ref.length = seed!!.size
                        val decoded = CharArray(ref.length)
                        ref.index = 0
                        while (ref.index < ref.length) {
                            decoded[ref.index] = (table!![seed[ref.length - 1 - ref.index].code - index].code - shift).toChar()
                            val args = arrayOf<Any?>(ref, ref)
                            var method: Any? = MethodCache.cached(1522409449)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                method = MethodCache.resolve(
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    23 - (ViewConfiguration.getTapTimeout() shr 16),
                                    1838 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    -187548019,
                                    false,
                                    decodeString(b, b1.toShort(), (b1 - 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        }
                        out[0] = String(decoded)
                        return
                    }
                    // Fallback path: the value ints are read in reverse, so for length 3 slot 0
                    // takes value[2]; index is subtracted before the lookup and shift after it.
                    ref.length = value!!.size
                    val decoded = CharArray(ref.length)
                    ref.index = 0
                    while (ref.index < ref.length) {
                        val step = evenCounter + 123
                        oddCounter = step % 128
                        val i3 = step % 2
                        decoded[ref.index] = (table!![value[ref.length - 1 - ref.index] - index].code - shift).toChar()
                        // Unlike the other paths, this loop advances ref.index itself.
                        ref.index++
                    }
                    out[0] = String(decoded)
                } catch (th: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when present.
                    throw th.cause ?: th
                }
            }

            /**
             * Builds a string of bound bytes, where each byte after the first is the previous
             * running value plus the next KEY_BYTES entry.
             */
            private fun decodeString(
                firstArg: Byte,
                secondArg: Short,
                thirdArg: Byte
            ): String {
                val keyBytes = KEY_BYTES
                // With firstArg 0, bound is 1, so exactly one byte is written and the method
                // returns before it reads KEY_BYTES.
                val bound = 1 - firstArg * 3
                var current = 110 - secondArg * 3
                var position = 3 - thirdArg * 3
                val result = ByteArray(bound)
                var i: Int
                if (keyBytes == null) {
                    // With no key bytes, the start value is offset by bound instead.
                    current = bound + current
                    i = 0
                } else {
                    i = 0
                }
                while (true) {
                    val next = i + 1
                    result[i] = current.toByte()
                    // The check happens after the write, so the loop stops once bound bytes are
                    // filled.
                    if (next == bound) {
                        // Each byte becomes the char with the same low 8 bits and a zero high byte.
                        return String(CharArray(bound) { (result[it].toInt() and 0xff).toChar() })
                    }
                    // Reading starts one past position, so with thirdArg 0 the first key byte read
                    // is at index 4.
                    position++
                    current += keyBytes!![position]
                    i = next
                }
            }
        }
    }
}
