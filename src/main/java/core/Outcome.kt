/*
 * Models an operation's result as either a Failure wrapping a Throwable or a Success wrapping a
 * value, with equals, hashCode and toString all delegating to the wrapped object. Each subclass
 * has a companion with shared static counters (accessStep, accessStepNext, decodeStep,
 * decodeStepNext) that every accessor advances modulo 128, and whose parity selects between
 * returning and throwing. toString gets a text prefix from the companion's decrypt, which steps
 * through its input by calling helper methods fetched through MethodCache and named by decodeName,
 * then appends the wrapped object and ')'. The counters are plain unsynchronized statics, so the
 * parity reasoning below assumes single-threaded use.
 */
package core

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Covariant in T, so Success<String> and Failure (an Outcome<Nothing>) can both be used where an
 * Outcome<Any> is expected.
 */
sealed class Outcome<out T> {
    class Failure(private val throwable: Throwable) : Outcome<Nothing>() {

        val error: Throwable
            get() {
                // accessStep starts at 0, and the only writes to it (hashCode and equals) store
                // even values, so step is odd (35 on the first call) and the getter returns
                // throwable instead of taking the throwing branch.
                val step = accessStep + 35
                accessStepNext = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return throwable
            }

        /**
         * Builds "prefix + throwable + )" where the prefix comes from decrypt, so the text depends
         * on the throwable's own toString.
         */
        override fun toString(): String {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // seed is 39975 minus the sign (-1, 0 or 1) of fraction, and shift below is likewise
            // the sign of degrees; decrypt uses both to perturb the first key char and the third
            // table char.
            val seed = (39975 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
            val key = charArrayOf()
            val data = charArrayOf()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val shift = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
            val table = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(seed, key, data, shift, table, out)
            // decrypt returns its text through the one-slot out array; interning makes repeated
            // calls share one String instance.
            val prefix = (out[0] as String).intern()
            val text = StringBuilder(prefix).append(throwable).append(')').toString()
            val step = accessStep + 123
            accessStepNext = step % 128
            return text
        }

        /**
         * With accessStep even, step is odd, so the throw is skipped; accessStepNext then holds an
         * odd value and adding 81 stores an even accessStep again, keeping that parity for later
         * calls.
         */
        override fun hashCode(): Int {
            val step = accessStep + 37
            accessStepNext = step % 128
            val parity = step % 2
            val hash = throwable.hashCode()
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            val nextStep = accessStepNext + 81
            accessStep = nextStep % 128
            return hash
        }

        /**
         * For the identity case the counter math stays on the non-throwing path: an even
         * accessStep plus 67 is odd, plus 79 is even again, and adding 3 makes nextStep odd.
         */
        override fun equals(other: Any?): Boolean {
            val step = accessStep + 67
            var wrapped = step % 128
            accessStepNext = wrapped
            if (this === other) {
                wrapped += 79
                accessStep = wrapped % 128
                val nextStep = accessStep + 3
                accessStepNext = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return true
            }
            if (other is Failure) {
                // Throwable does not override equals, so unless the wrapped type does, two
                // Failures are equal only when they wrap the same Throwable instance, consistent
                // with hashCode.
                return throwable == other.throwable
            }
            return false
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 184
            private var decodeStep = 0
            private var decodeStepNext = 1
            private var accessStep = 0
            private var accessStepNext = 1
            /**
             * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in decrypt
             * and folded down to a char, so only their low 16 bits affect each output char.
             */
            private var keyLong = 4968932865706014918L
            private var keyInt = -2125268464
            private var keyChar = '\ufa10'

            // Decrypts the encoded text into out[0], resolving its helper methods by reflection.
            private fun decrypt(seed: Char, key: CharArray, data: CharArray, shift: Int, table: CharArray, out: Array<Any?>) {
                // key and table are copied first because the loop overwrites entries of both; the
                // callers' arrays are left unchanged.
                val state = CipherState()
                val keyLength = key.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                tableCopy[2] = tableCopy[2] + shift
                val dataLength = data.size
                val result = CharArray(dataLength)
                state.index = 0
                val step = decodeStep + 47
                decodeStepNext = step % 128
                // One output char is produced per data char; state.index is the shared cursor,
                // read by the reflective helpers and advanced only at the end of each pass.
                while (state.index < dataLength) {
                    // Each helper is looked up in MethodCache by a fixed id; on a miss it is
                    // loaded with arguments computed from platform calls plus a name built by
                    // decodeName, then invoked statically with the state.
                    val first = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = MethodCache.find(-567144126)
                        if (method == null) {
                            val c = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val length = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 19
                            val friction = ViewConfiguration.getScrollFriction()
                            val offset = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 1932
                            val b = (-nameBytes[1]).toByte()
                            val b1: Byte = 0
                            method = MethodCache.load(c, length, offset, 1885220902, false,
                                decodeName(b, b1.toShort(), b1.toShort()), arrayOf<Class<*>>(Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflective invocation wraps a helper's exception, so the cause is
                        // rethrown when present, letting callers see the helper's own exception
                        // rather than the wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val second = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = MethodCache.find(682775917)
                        if (method == null) {
                            val c = (59168 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val length = TextUtils.lastIndexOf("", '0', 0) + 13
                            val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 468
                            val b = nameBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            method = MethodCache.load(c, length, offset, -2032241655, false,
                                decodeName(b, b1.toShort(), b1.toShort()), arrayOf<Class<*>>(Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The key char is picked by index modulo 4 and scaled by 32718, then passed
                    // with the table char at position first to a helper that takes the state,
                    // presumably to update it.
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    try {
                        val args = arrayOf<Any?>(state, mixed, tableChar.code)
                        var method: Any? = MethodCache.find(1799465764)
                        if (method == null) {
                            val c = View.resolveSizeAndState(0, 0, 0).toChar()
                            val length = 20 - View.combineMeasuredStates(0, 0)
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val offset = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1932
                            val b: Byte = 5
                            val b1 = (b - 5).toByte()
                            method = MethodCache.load(c, length, offset, -986871232, false,
                                decodeName(b, b1.toShort(), b1.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The second replacement uses the key char at position second, and its result
                    // overwrites tableCopy[second], so later passes read a table changed by
                    // earlier ones.
                    val mixedSecond = keyCopy[second].code * 32718
                    val tableCharSecond = tableCopy[first]
                    val replacement = try {
                        val args = arrayOf<Any?>(mixedSecond, tableCharSecond.code)
                        var method: Any? = MethodCache.find(1934756526)
                        if (method == null) {
                            val c = (-1 - android.os.Process.getGidForName("")).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val length = 18 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val offset = KeyEvent.keyCodeFromString("") + 2045
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.load(c, length, offset, -583128118, false,
                                decodeName(b, b1.toShort(), b1.toShort()), arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    tableCopy[second] = replacement
                    // keyCopy[second] takes state.current, the value left in the state by the
                    // preceding helper calls, which feeds the XOR below.
                    keyCopy[second] = state.current
                    val position = state.index
                    val dataChar = data[state.index]
                    // The output char is the XOR of the updated key char, the data char and three
                    // constant-masked key terms, truncated through Int to a 16-bit Char.
                    result[position] = (keyCopy[second].code.toLong() xor dataChar.code.toLong() xor
                            (keyLong xor 0x1b15ee698152fa10L) xor
                            (keyInt.toLong() xor 0x1b15ee698152fa10L).toInt().toLong() xor
                            (keyChar.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                    val nextStep = decodeStepNext + 57
                    decodeStep = nextStep % 128
                }
                // The decoded chars become the single String handed back through out[0].
                out[0] = String(result)
            }

            // Builds a reflective member name from nameBytes.
            private fun decodeName(b: Byte, s: Short, s1: Short): String {
                // The output length is 1 - 2 * s1 and its last index is -2 * s1; the first byte is
                // 119 - b and each later byte subtracts the nameBytes entry at index, which starts
                // at 4 - 3 * s.
                val bytes: ByteArray? = nameBytes
                var value = 119 - b
                val doubled = s1 * 2
                var index = 4 - s * 3
                // When s1 is 0 the array holds one byte and the loop returns right after writing
                // 119 - b, never reading nameBytes.
                val out = ByteArray(1 - doubled)
                val last = 0 - doubled
                var position: Int
                if (bytes == null) {
                    var next = index
                    next++
                    value = last + -index
                    index = next
                    position = 0
                } else {
                    position = 0
                }
                // Bytes are read as ISO-8859-1 so each byte maps to exactly one char with no
                // multi-byte decoding.
                while (true) {
                    out[position] = value.toByte()
                    if (position == last) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    val current = bytes!![index]
                    position++
                    index++
                    value += -current
                }
            }
        }
    }

    /**
     * Holds a value of any type T, including null, which hashCode maps to 0.
     */
    class Success<T>(private val content: T) : Outcome<T>() {

        val value: T
            get() {
                // In this companion every write to accessStepNext stores accessStep plus an odd
                // amount, and toString stores accessStepNext + 15, so accessStep stays even and
                // checkStep (95 on the first call) is odd; the getter returns content.
                val step = accessStep
                val nextStep = step + 9
                accessStepNext = nextStep % 128
                val current = content
                val checkStep = step + 95
                accessStepNext = checkStep % 128
                if (checkStep % 2 == 0) {
                    throw NullPointerException()
                }
                return current
            }

        override fun toString(): String {
            val data = charArrayOf()
            val flag = 1 - KeyEvent.keyCodeFromString("")
            val out = arrayOfNulls<Any>(1)
            // flag is 1 minus the key code looked up for an empty name and is passed on to
            // KeyStreamState.unpack.
            decrypt(data, flag, out)
            val prefix = (out[0] as String).intern()
            // As in Failure, the text is the decrypted prefix followed by the wrapped value and
            // ')'; a null content appends "null".
            val text = StringBuilder(prefix).append(content).append(')').toString()
            val step = accessStepNext + 15
            accessStep = step % 128
            return text
        }

        /**
         * With accessStep even, both step + 37 and accessStep + 91 are odd, so the hash of
         * content, or 0 for null, is returned.
         */
        override fun hashCode(): Int {
            var step = accessStep
            val nextStep = step + 19
            accessStepNext = nextStep % 128
            val current = content
            if (current == null) {
                val nullStep = step + 25
                accessStepNext = nullStep % 128
                step += 37
                accessStepNext = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return 0
            }
            val hash = current.hashCode()
            val checkStep = accessStep + 91
            accessStepNext = checkStep % 128
            if (checkStep % 2 == 0) {
                throw NullPointerException()
            }
            return hash
        }

        override fun equals(other: Any?): Boolean {
            var step = accessStep
            val nextStep = step + 47
            accessStepNext = nextStep % 128
            val fallback = false
            if (this === other) {
                step += 61
                accessStepNext = step % 128
                // An even accessStep plus 61 is odd, so an object compared with itself yields
                // true.
                return if (step % 2 != 0) true else fallback
            }
            if (other !is Success<*>) {
                step += 101
                accessStepNext = step % 128
                return false
            }
            // Delegates to content's equals, with == handling null on either side, so two
            // Successes holding null are equal.
            return content == other.content
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 55
            private var decodeStep = 0
            private var decodeStepNext = 1
            private var accessStep = 0
            private var accessStepNext = 1
            private var key = 7590996278048705500L

            // Decrypts the encoded text into out[0], resolving its helper methods by reflection.
            private fun decrypt(data: CharArray, flag: Int, out: Array<Any?>) {
                val state = KeyStreamState()
                // unpack yields the working chars from a masked copy of key, data and flag; the
                // first four chars act as a rotating mask and are dropped from the result.
                val chars = KeyStreamState.unpack(key xor 0x44845a00ff0bbd7bL, data, flag)
                state.position = 4
                // Nothing in this loop body advances state.position, so the loop ends only through
                // the second helper, which receives the state twice.
                while (state.position < chars.size) {
                    val loopStep = decodeStep + 95
                    decodeStepNext = loopStep % 128
                    state.offset = state.position - 4
                    val position = state.position
                    // Each char from index 4 on is XORed with mask char position % 4, and the
                    // helper receives it with the offset from 4 and the current key to produce its
                    // replacement.
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val currentKey = key
                    val replacement = try {
                        val args = arrayOf<Any?>(mixed, offset, currentKey)
                        var method: Any? = MethodCache.find(315259572)
                        if (method == null) {
                            val c = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val length = 14 - TextUtils.indexOf("", '0')
                            val nameOffset = 496 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.load(c, length, nameOffset, -1129948208, false,
                                decodeName(b, b1, b1.toShort()),
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    chars[position] = replacement
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.find(-566123207)
                        if (method == null) {
                            val c = Drawable.resolveOpacity(0, 0).toChar()
                            val length = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val nameOffset = 1818 - android.os.Process.getGidForName("")
                            val b = (NAME_SEED and 1).toByte()
                            val b1 = (b - 1).toByte()
                            method = MethodCache.load(c, length, nameOffset, 1882031197, false,
                                decodeName(b, b1, b1.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Skipping the four mask chars, e.g. seven unpacked chars give a three-char text.
                val text = String(chars, 4, chars.size - 4)
                val step = decodeStepNext + 11
                decodeStep = step % 128
                // decodeStepNext is 1 initially and otherwise decodeStep + 95 with decodeStep
                // even, so it is odd and step is even; the throw is skipped and decodeStep stays
                // even.
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                out[0] = text
            }

            // Builds a reflective member name from nameBytes.
            private fun decodeName(b: Byte, b1: Byte, s: Short): String {
                // Same scheme as Failure.decodeName but the first byte is 120 - 2 * b and the
                // position pre-increments from -1; with b1 of 0 it returns a single byte without
                // reading nameBytes.
                val doubled = b1 * 2
                val bytes: ByteArray? = nameBytes
                var value = 120 - b * 2
                var index = 4 - s * 3
                val out = ByteArray(1 - doubled)
                val last = 0 - doubled
                var position = -1
                if (bytes == null) {
                    value = last + -index
                    index++
                    position = -1
                }
                while (true) {
                    position++
                    out[position] = value.toByte()
                    if (position == last) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    value += -bytes!![index]
                    index++
                }
            }
        }
    }
}
