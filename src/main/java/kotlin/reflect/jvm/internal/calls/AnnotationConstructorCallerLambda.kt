/*
 * Calling the object passes its stored map to annotationHashCode. resolveValues checks a list of
 * hexadecimal strings against byte arrays reached reflectively from a context, and it reports the
 * outcome as three one-element IntArrays. It parses the strings into LongBuffers and may hand the
 * 64-digit ones to a reflected method. It then resolves names through decodeText and
 * decodeCharArray, converts each element of an array field to bytes and compares the bytes with
 * the buffers. Resolved Method objects are kept in ReflectionCache.methodCache under fixed integer
 * keys, so each lookup runs only on a cache miss. The counters stateA, stateB, cursorA and cursorB
 * are shared across the companion methods, kept modulo 128, and their parity picks between paired
 * branches.
 */
package kotlin.reflect.jvm.internal.calls

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.LongBuffer
import java.util.Locale
import support.CharDecodeState
import support.LongDecodeState
import support.ReflectionCache

/**
 * A zero-argument function object that holds the given map as it is. Each call recomputes its
 * result from that map, and nothing is cached between calls.
 */
class AnnotationConstructorCallerLambda(private val values: Map<*, *>) : () -> Any? {
    override fun invoke(): Any? {
        // Before the real work, stateA is stepped from stateB. With stateB still at its starting
        // value 1, this stores (1 + 107) % 128 = 108.
        val first = stateB + 107
        stateA = first % 128
        // The returned value is whatever annotationHashCode gives for the stored map. invoke
        // itself does not read or change the map.
        val result = annotationHashCode(values)
        // stateA is overwritten from stateB + 1, and stateB is never changed in invoke. Repeated
        // calls therefore keep producing the same pair of stateA values until some other method
        // moves stateB.
        val second = stateB + 1
        stateA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * This byte table is read by decodeWithOffsets as a running difference. Several name
         * lookups in decodeText take their starting byte from its element at index 2, or from that
         * element minus one.
         */
        private val encodedData: ByteArray = byteArrayOf()

        private val encodedLength: Int = 36

        /**
         * cursorA and cursorB are stepped only by decodeText and decodeCharArray. Each assignment
         * stores a sum modulo 128, and decodeCharArray branches on the parity of these sums.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        /**
         * This byte table is read by decodeWithTable as a running sum. Every call in resolveValues
         * that resolves the status method derives its decode arguments from element 6 of this
         * table.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private val encodedBytesLength: Int = 91

        /**
         * stateA and stateB start at 0 and 1. Every assignment stores a non-negative sum modulo
         * 128, so both stay within 0..127. Only the parity of the sum, tested right after it is
         * computed, steers control flow.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * When this array is non-null, decodeCharArray first maps every char in it through a
         * reflected Int-to-Char method. When it is null, that mapping step is skipped and the
         * slice is taken directly from null.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * decodeText reads chars from this array starting at its offset argument. offset + length
         * must therefore stay within the array's size, or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private var charSource: CharArray = charArrayOf()

        /**
         * This value is passed unchanged as the third argument of the four-argument mixing method
         * in decodeText. It is the only input to that call that does not vary per character or per
         * caller.
         */
        private var seedLong: Long = 5241781231564189440L

        /**
         * Returns -1, 0 or 1 for negative, zero and positive values. It turns platform readings
         * into small offsets for the loadClass arguments.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both comparisons, so it yields -1. Negative zero compares equal to 0.0f and
         * yields 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same rule as the Float overload: NaN gives -1 and -0.0 gives 0.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Builds a String of length chars from charSource[offset until offset + length] in two
         * passes. The first pass sends each source char code through a reflected Int-to-Long
         * method and then a reflected four-argument mixing method together with its index,
         * seedLong and key. The second pass narrows each Long to a char. The result is written to
         * out[0], the one-element out-parameter convention used by every decoder here.
         */
        private fun decodeText(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // The index field of this state object is the loop counter for both passes. The same
            // object is handed to the reflected method that advances it.
            val state = LongDecodeState()
            val decoded = LongArray(length)
            state.index = 0
            // Nothing in this loop body increments state.index. It moves only through the
            // reflected call with key -922955122 at the end of the body, so the loop terminates
            // only if that call advances the index.
            while (state.index < length) {
                // The slot is captured before the reflected calls. The mixed value then lands at
                // the position being processed even though the index moves during the body.
                val position = state.index
                val source = charSource[offset + state.index]
                val mapped: Long
                try {
                    val args = arrayOf<Any?>(source.code)
                    // Cache pattern used throughout. The Method is looked up by a fixed integer
                    // key. On a miss it is resolved once, through loadClass and a name from
                    // decodeWithOffsets, and then stored under the same key. Later calls skip
                    // resolution entirely.
                    var method = ReflectionCache.methodCache.get(832656035)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            964 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (6837 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            26 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        val tableByte = encodedData[2]
                        val previousByte = (tableByte - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeWithOffsets(tableByte, previousByte.toShort(), previousByte.toInt(), name)
                        // The target method must be public and take a single int parameter,
                        // because getMethod with Int::class.java matches the primitive int
                        // signature only.
                        method = target.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(832656035, method)
                    }
                    // The receiver is null, so the target must be static. Its result must be a
                    // boxed Long, or the cast throws ClassCastException.
                    mapped = (method as Method).invoke(null, *args) as Long
                } catch (error: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing its cause surfaces the original
                    // exception, and when there is no cause, the caught throwable itself is
                    // rethrown.
                    throw error.cause ?: error
                }
                val index = state.index.toLong()
                val seed = seedLong
                val mixed: Long
                try {
                    // The position is widened to Long to match the second parameter. The argument
                    // order is mapped value, index, seedLong, key code, which must agree with the
                    // four parameter types passed to getMethod below.
                    val args = arrayOf<Any?>(mapped, index, seed, key.code)
                    var method = ReflectionCache.methodCache.get(-680927717)
                    if (method == null) {
                        // These platform readings are made only on a cache miss. Each one is
                        // folded through signOf, so only its sign affects the class id and length
                        // handed to loadClass.
                        val realtime = SystemClock.elapsedRealtime()
                        val classId = 1486 - signOf(realtime)
                        val classKey = View.getDefaultSize(0, 0).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val target = ReflectionCache.loadClass(classId, classKey, signOf(zoomTimeout) + 19) as Class<*>
                        val tableByte = (encodedData[2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeWithOffsets(tableByte, tableByte.toShort(), tableByte.toInt(), name)
                        method = target.getMethod(
                            name[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methodCache.put(-680927717, method)
                    }
                    // The mixed Long is stored as-is. Narrowing to a char is deferred to the
                    // second pass.
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                decoded[position] = mixed
                try {
                    // The state object is passed twice, as both arguments of the advancing method.
                    // This is the only way state.index changes in this pass.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-922955122)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val classId = 250 - signOf(nanos)
                        val classKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 16420).toChar()
                        val nanosAgain = SystemClock.elapsedRealtimeNanos()
                        val target = ReflectionCache.loadClass(classId, classKey, 12 - signOf(nanosAgain)) as Class<*>
                        val tableByte = (encodedData[2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeWithOffsets(6, tableByte.toShort(), tableByte.toInt(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-922955122, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            val chars = CharArray(length)
            state.index = 0
            // cursorA is stepped from cursorB once before the second pass. Inside the loop,
            // cursorB is stepped from cursorA on every element.
            val step = cursorB + 73
            cursorA = step % 128
            while (state.index < length) {
                val next = cursorA + 53
                cursorB = next % 128
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This is the same key and advancing method as in the first pass. Once the
                    // first pass has cached it, the resolution block here is skipped.
                    var method = ReflectionCache.methodCache.get(-922955122)
                    if (method == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val target = ReflectionCache.loadClass(
                            signOf(groupPosition) + 249,
                            (Color.green(0) + 16420).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 12
                        ) as Class<*>
                        val tableByte = (encodedData[2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeWithOffsets(6, tableByte.toShort(), tableByte.toInt(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-922955122, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // The String is built from the narrowed chars. Its length always equals the length
            // argument.
            out[0] = String(chars)
        }

        /**
         * Produces a String in stages: optional mapping of charTable, a slice of count chars
         * starting at start, optional mask-driven chained mapping, optional rotation, optional
         * reversal and optional downward shift. The layout array supplies start, count, shift and
         * rotation in that order and must hold at least four entries. The result goes to out[0].
         */
        private fun decodeCharArray(mask: ByteArray?, reverse: Boolean, layout: IntArray, out: Array<Any?>) {
            val state = CharDecodeState()
            val start = layout[0]
            val count = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            // charTable is read once into a local, so the mapping works on a snapshot. The field
            // itself is never replaced by the mapped copy.
            var chars: CharArray? = charTable
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    // The parity of the step chooses between two branches that map the same char
                    // through the same cached method key. Only the branch that increments position
                    // moves the loop forward.
                    val step = cursorB + 107
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        val source = chars[position]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(source.code)
                            var method = ReflectionCache.methodCache.get(-1241465621)
                            if (method == null) {
                                val classId = 143 - TextUtils.getOffsetBefore("", 0)
                                val friction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    classId,
                                    (45708 - signOf(friction)).toChar(),
                                    11 - TextUtils.getCapsMode("", 0, 0)
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methodCache.put(-1241465621, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        mapped[position] = value
                        position %= 0
                        continue
                    }
                    // In this branch each char code is passed to the reflected Int-to-Char method.
                    // The result is stored at the same position in a fresh array, so charTable is
                    // left untouched.
                    val source = chars[position]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methodCache.get(-1241465621)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val uptime = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                144 - signOf(zoomTimeout),
                                (signOf(uptime) + 45706).toChar(),
                                11 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methodCache.put(-1241465621, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    mapped[position] = value
                    position++
                }
                // From here on, chars refers to the mapped copy, and the slice below is taken from
                // it.
                chars = mapped
            }
            var result = CharArray(count)
            // System.arraycopy throws when chars is null or when start + count exceeds its size.
            // Both are preconditions on charTable and the layout values.
            System.arraycopy(chars, start, result, 0, count)
            // A null mask skips the chained mapping. A non-null mask must be at least count bytes
            // long, because it is indexed at every position.
            if (mask != null) {
                val masked = CharArray(count)
                state.index = 0
                var previous = '\u0000'
                while (state.index < count) {
                    val step = cursorB + 65
                    cursorA = step % 128
                    // A mask byte equal to 1 routes the char through the method under key
                    // 1473305091. Any other byte value uses the method under key 1023775137.
                    if (mask[state.index].toInt() == 1) {
                        val inner = cursorA + 99
                        cursorB = inner % 128
                        if (inner % 2 == 0) {
                            val position = state.index
                            val source = result[state.index]
                            val value: Char
                            try {
                                val args = arrayOf<Any?>(source.code, previous.code)
                                var method = ReflectionCache.methodCache.get(1473305091)
                                if (method == null) {
                                    val target = ReflectionCache.loadClass(
                                        AndroidCharacter.getMirror('0').code + 779,
                                        (49959 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                        25 - Color.alpha(0)
                                    ) as Class<*>
                                    val tableByte = (encodedData[2] - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeWithOffsets(20, tableByte.toShort(), tableByte.toInt(), name)
                                    method = target.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methodCache.put(1473305091, method)
                                }
                                value = (method as Method).invoke(null, *args) as Char
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            masked[position] = value
                            throw NullPointerException()
                        }
                        // Both routes pass the current char and the previously produced char as
                        // two ints. Each output therefore depends on the output before it.
                        val position = state.index
                        val source = result[state.index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(source.code, previous.code)
                            var method = ReflectionCache.methodCache.get(1473305091)
                            if (method == null) {
                                val classId = -16776389 - Color.rgb(0, 0, 0)
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val complex = TypedValue.complexToFloat(0)
                                val target = ReflectionCache.loadClass(
                                    classId,
                                    (49960 - signOf(zoomTimeout)).toChar(),
                                    signOf(complex) + 25
                                ) as Class<*>
                                val tableByte = (encodedData[2] - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeWithOffsets(20, tableByte.toShort(), tableByte.toInt(), name)
                                method = target.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(1473305091, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        masked[position] = value
                    } else {
                        // For mask bytes other than 1, the char goes to the two-argument method
                        // under key 1023775137. Its name is decoded with 22 as the base byte.
                        val position = state.index
                        val source = result[state.index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(source.code, previous.code)
                            var method = ReflectionCache.methodCache.get(1023775137)
                            if (method == null) {
                                val classId = 686 - TextUtils.indexOf("", '0')
                                val minVolume = AudioTrack.getMinVolume()
                                val target = ReflectionCache.loadClass(
                                    classId,
                                    signOf(minVolume).toChar(),
                                    10 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                                val tableByte = (encodedData[2] - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeWithOffsets(22, tableByte.toShort(), tableByte.toInt(), name)
                                method = target.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(1023775137, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        masked[position] = value
                    }
                    // The chain carries forward the output, not the input char. Changing one input
                    // char changes every later output.
                    previous = masked[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // As in decodeText, state.index is advanced only by this reflected call.
                        // The masking loop ends only when that call moves the index to count.
                        var method = ReflectionCache.methodCache.get(1243943595)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val target = ReflectionCache.loadClass(
                                signOf(fraction) + 348,
                                (18043 - Drawable.resolveOpacity(0, 0)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 11
                            ) as Class<*>
                            val tableByte = (encodedData[2] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeWithOffsets(23, tableByte.toShort(), tableByte.toInt(), name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1243943595, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                // The masked array replaces the slice for the remaining stages.
                result = masked
            }
            // A rotation of 0 or less leaves the order unchanged.
            if (rotation > 0) {
                val step = cursorA + 85
                cursorB = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(count)
                    System.arraycopy(result, 0, copy, 0, count)
                    System.arraycopy(copy, 0, result, count + rotation, rotation)
                    System.arraycopy(copy, rotation, result, 1, count shl rotation)
                } else {
                    val copy = CharArray(count)
                    System.arraycopy(result, 0, copy, 0, count)
                    // This is a left rotation by rotation places. With count 5, rotation 2 and
                    // "abcde", the first two chars go to positions 3 and 4 and the rest to
                    // positions 0 to 2, giving "cdeab".
                    val split = count - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
            }
            // Reversal runs after rotation. For example, "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    // Only cursorA is stepped here. The step has no effect on the reversal itself.
                    val step = cursorB + 71
                    cursorA = step % 128
                    reversed[state.index] = result[count - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // The test uses shift, while the loop subtracts layout[2]. These are the same value,
            // so the test and the subtraction agree.
            if (shift > 0) {
                state.index = 0
                while (state.index < count) {
                    result[state.index] = (result[state.index].code - layout[2]).toChar()
                    state.index++
                }
            }
            // The String has exactly count chars.
            out[0] = String(result)
        }

        // Result layout: [0] holds the code, [1] the reported code, [2] the value of the cached status method.
        @JvmStatic
        fun resolveValues(context: Context?, hexValues: Array<String?>, code: Int, flags: Int, token: Int): Array<Any?> {
            // The result always carries code in slot [0]. Slot [1] holds either code itself or
            // code with some low bits flipped, depending on the outcome. Slot [2] holds what the
            // cached three-int method returns for token, a flag of 0 or 16, and a value mixed from
            // code. With a null context, both slots [0] and [1] hold code unchanged, and nothing
            // else is inspected.
            if (context == null) {
                val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                (result[0] as IntArray)[0] = code
                (result[1] as IntArray)[0] = code
                // The mixed third argument is a fixed function of code alone, built from bitwise
                // masks and constants. Each branch uses its own formula, so the same code yields a
                // different value per outcome.
                val mixed = -1846653828 + (code.inv() or 0xd3fdbddf.toInt()).inv() * 433 +
                    ((0xee924a61.toInt() or code).inv() or 0xd391bddd.toInt()) * -433 +
                    ((0xd391bddd.toInt() or code).inv() or 0xc2900841.toInt()) * 433
                val status: Int
                try {
                    // The second argument is 0 in this branch, in the answer-equals-code branch
                    // and for a matching entry. Every other outcome passes 16.
                    val args = arrayOf<Any?>(token, 0, mixed)
                    var method = ReflectionCache.methodCache.get(707828985)
                    if (method == null) {
                        // The class is located through loadClass with ids derived from platform
                        // readings. The method name comes from decodeWithTable using element 6 of
                        // encodedBytes, and the resolved method takes three ints.
                        val target = ReflectionCache.loadClass(
                            1363 - TextUtils.indexOf("", '0', 0),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 24779).toChar(),
                            19 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val tableByte = encodedBytes[6]
                        val name = arrayOfNulls<Any>(1)
                        decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(707828985, method)
                    }
                    // The returned value must be a boxed Int, or the cast throws.
                    status = (method as Method).invoke(null, *args) as Int
                } catch (error: Throwable) {
                    // Unlike the large try block further down, failures here propagate to the
                    // caller after being unwrapped.
                    throw error.cause ?: error
                }
                (result[2] as IntArray)[0] = status
                return result
            }
            // An empty list is answered before any parsing.
            if (hexValues.isEmpty()) {
                val next = stateB + 23
                stateA = next % 128
                val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                (result[0] as IntArray)[0] = code
                (result[1] as IntArray)[0] = (code and 4).inv() and (code or 4)
                val inverted = code.inv()
                val masked = (0xd838200d.toInt() or code).inv()
                val mixed = 1288339328 + ((0xe9ebe831.toInt() or inverted).inv() or masked) * 1150 +
                    ((0x27c7dff2 or inverted).inv() or masked) * -575 +
                    ((inverted or 0x161417ce).inv() or (code or 0xe9ebe831.toInt()).inv()) * 575
                val status: Int
                try {
                    val args = arrayOf<Any?>(token, 16, mixed)
                    var method = ReflectionCache.methodCache.get(707828985)
                    if (method == null) {
                        val classId = 1364 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val cpuTime = Process.getElapsedCpuTime()
                        val target = ReflectionCache.loadClass(
                            classId,
                            (signOf(cpuTime) + 24778).toChar(),
                            (Process.myPid() shr 22) + 19
                        ) as Class<*>
                        val tableByte = encodedBytes[6]
                        val name = arrayOfNulls<Any>(1)
                        decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(707828985, method)
                    }
                    status = (method as Method).invoke(null, *args) as Int
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                (result[2] as IntArray)[0] = status
                return result
            }
            // buffers shares its index with hexValues, one LongBuffer per string.
            val length = hexValues.size
            val buffers = arrayOfNulls<LongBuffer>(length)
            var index = 0
            while (index < hexValues.size) {
                // A null entry throws NullPointerException through !!. Case folding uses the
                // default locale.
                val lowered = hexValues[index]!!.lowercase(Locale.getDefault())
                val pattern = arrayOfNulls<Any>(1)
                // The pattern String comes from decodeCharArray and is compiled as a regex. Every
                // match is removed from the lowered entry.
                decodeCharArray(byteArrayOf(0), true, intArrayOf(), pattern)
                val hex = lowered.replace(Regex(pattern[0] as String), "")
                // Both substrings are taken before the length is checked, so each stripped entry
                // needs at least 32 chars. toLong keeps only the low 64 bits, so
                // "ffffffffffffffff" gives -1.
                val low = BigInteger(hex.substring(16, 32), 16).toLong()
                val high = BigInteger(hex.substring(0, 16), 16).toLong()
                val hexLength = hex.length
                // Only stripped lengths of 32 and 64 are accepted. Any other length returns at
                // once, without looking at the remaining entries.
                if (hexLength != 32) {
                    if (hexLength != 64) {
                        // This expression equals code xor 3. For example, code 8 is reported as
                        // 11.
                        val reported = (code and 3.inv()) or (code.inv() and 3)
                        val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                        val next = stateA + 115
                        stateB = next % 128
                        val slots: IntArray
                        val slot: Int
                        if (next % 2 == 0) {
                            slots = result[0] as IntArray
                            slot = 1
                        } else {
                            slots = result[0] as IntArray
                            slot = 0
                        }
                        slots[slot] = code
                        (result[1] as IntArray)[0] = reported
                        // This is the bad-length variant of the mixed argument, again computed
                        // from code only.
                        val mixed = -2018233408 + ((0xc77b6fda.toInt() or code).inv() or 0x40001) * 1504 +
                            (0xc77f6fdb.toInt() or code).inv() * -1504 - 1633173984
                        val status: Int
                        try {
                            val args = arrayOf<Any?>(token, 16, mixed)
                            var method = ReflectionCache.methodCache.get(707828985)
                            if (method == null) {
                                val classId = 1364 - TextUtils.getTrimmedLength("")
                                val classKey = (24779 - View.resolveSize(0, 0)).toChar()
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val target = ReflectionCache.loadClass(classId, classKey, 19 - signOf(groupPosition)) as Class<*>
                                val tableByte = encodedBytes[6]
                                val name = arrayOfNulls<Any>(1)
                                decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                                method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(707828985, method)
                            }
                            status = (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        (result[2] as IntArray)[0] = status
                        return result
                    }
                    // For 64 digits, the third and fourth longs come from digits 32 to 47 and 48
                    // to 63.
                    val third = BigInteger(hex.substring(32, 48), 16).toLong()
                    val fourthValue = BigInteger(hex.substring(48), 16)
                    val next = stateB + 13
                    stateA = next % 128
                    val fourth = fourthValue.toLong()
                    // The longs are put in digit order: high, low, third, fourth. After the puts,
                    // the buffer position sits at 4, which is why the comparison later rewinds it.
                    buffers[index] = LongBuffer.allocate(4).put(high).put(low).put(third).put(fourth)
                } else {
                    // A 32-digit entry becomes a two-long buffer whose position is left at 2.
                    buffers[index] = LongBuffer.allocate(2).put(high).put(low)
                }
                // The sum ((a or b) shl 1) - (a xor b) equals a + b, so step is index + 94. The
                // next line adds (step and not 0x5c) + (step or not 0x5c), which is step + not
                // 0x5c, that is step - 93. The net effect is index + 1; for example, 0 becomes 94
                // and then 1.
                val step = ((index or 0x5e) shl 1) - (index xor 0x5e)
                index = (step and 0x5c.inv()) + (step or 0xffffffa3.toInt())
            }

            // Any failure inside this block leads to the result built after it.
            var unmatched: Array<Any?>? = null
            // Any throwable raised inside this block is swallowed by the catch at its end. Control
            // then reaches either the stored no-match result or the final result built after the
            // block.
            try {
                if (context == null) {
                    val result = arrayOfNulls<Any>(3)
                    val first = IntArray(1)
                    result[0] = first
                    val second = IntArray(1)
                    result[1] = second
                    result[2] = IntArray(1)
                    first[0] = code
                    second[0] = code
                    val masked = (0x2cb68832 or code).inv()
                    val mixed = 372543032 + (0xeeda9071.toInt() or masked) * -220 +
                        (masked or 0xc2481041.toInt()) * 220 + 1972212424
                    val args = arrayOf<Any?>(token, 0, mixed)
                    var method = ReflectionCache.methodCache.get(707828985)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            1363 - TextUtils.lastIndexOf("", '0'),
                            (24779 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            19 - View.resolveSize(0, 0)
                        ) as Class<*>
                        val tableByte = encodedBytes[6]
                        val name = arrayOfNulls<Any>(1)
                        decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(707828985, method)
                    }
                    val status = (method as Method).invoke(null, *args) as Int
                    (result[2] as IntArray)[0] = status
                    return result
                }
                // wideBytes collects byte images of qualifying buffers, and count is how many have
                // been filled. Slots at count and beyond stay null.
                val wideBytes = arrayOfNulls<ByteArray>(length)
                var position = 0
                var count = 0
                while (position < length) {
                    val buffer = buffers[position]!!
                    val capacity = buffer.capacity()
                    var state = stateB
                    // The step parity decides whether capacity 5 or capacity 4 is tested. Parsing
                    // creates only capacities 2 and 4, so only the even-step test can succeed.
                    val step = state + 117
                    val stepState = step % 128
                    stateA = stepState
                    if (if (step % 2 != 0) capacity == 5 else capacity == 4) {
                        state += 7
                        stateA = state % 128
                        val bytes: ByteBuffer
                        val longs: LongBuffer
                        if (state % 2 != 0) {
                            bytes = ByteBuffer.allocate(26)
                            longs = bytes.asLongBuffer()
                        } else {
                            // Thirty-two bytes hold exactly four longs, written through the view
                            // in the ByteBuffer's default big-endian order.
                            bytes = ByteBuffer.allocate(32)
                            longs = bytes.asLongBuffer()
                        }
                        val current = stateA
                        // The expression (a xor b) + ((a and b) shl 1) equals a + b, so stateB
                        // becomes (stateA + 51) % 128.
                        val next = (current xor 0x33) + ((current and 0x33) shl 1)
                        stateB = next % 128
                        // array() returns the backing array of the heap buffer. All four longs are
                        // therefore read regardless of the buffer's position.
                        val parts = buffer.array()
                        val partCount = parts.size
                        var item = 0
                        while (item < partCount) {
                            longs.put(parts[item])
                            // Same addition identity as above, so item advances by 1.
                            item = ((item or 1) shl 1) - (item xor 1)
                        }
                        wideBytes[count] = bytes.array()
                        // The count advances by 1 through the same identity, so wideBytes fills
                        // densely from index 0.
                        count = (count xor 1) + ((count and 1) shl 1)
                    } else {
                        val next = (stepState xor 0x1f) + ((stepState and 0x1f) shl 1)
                        stateB = next % 128
                    }
                    // The position advances by 1 through the same identity.
                    position = ((position or 1) shl 1) - (position xor 1)
                }
                // This clock-keyed check runs only when at least one 64-digit entry was packed.
                if (count > 0) {
                    val state = stateB
                    val step = ((state or 0xd) shl 1) - (state xor 0xd)
                    stateA = step % 128
                    if (step % 2 != 0) {
                        System.currentTimeMillis()
                        throw NullPointerException()
                    }
                    // timeKey changes with the clock on every call. code is masked with it before
                    // being passed on, and the same key is removed from the folded result
                    // afterwards.
                    val timeKey = System.currentTimeMillis().toInt() xor 0x1476e95c
                    val keyed = code xor timeKey
                    val reflectedValue: Long
                    run {
                        // The reflected method receives the masked code, the packed byte arrays
                        // and their count. It must return a boxed Long.
                        val args = arrayOf<Any?>(keyed, wideBytes, count)
                        var method = ReflectionCache.methodCache.get(1980801663)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0) + 237,
                                (KeyEvent.keyCodeFromString("") + 31492).toChar(),
                                13 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>
                            val tableByte = encodedBytes[6]
                            val nextByte = (tableByte + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // This name is decoded from element 6 of encodedBytes with arguments
                            // in a different order from the status method's name, so the two names
                            // differ.
                            decodeWithTable(nextByte, (nextByte.toInt() or 0x12).toByte().toShort(), (-tableByte).toByte().toInt(), name)
                            method = target.getMethod(
                                name[0] as String,
                                Int::class.java,
                                Array<ByteArray>::class.java,
                                Int::class.java
                            )
                            ReflectionCache.methodCache.put(1980801663, method)
                        }
                        reflectedValue = (method as Method).invoke(null, *args) as Long
                    }
                    // blended mixes the reflected Long with code and fixed constants through
                    // 64-bit arithmetic. Overflow wraps silently.
                    val constant = 785298442L
                    val weight = 130L
                    val allBits = -1L
                    val invertedValue = reflectedValue xor allBits
                    val codeLong = code.toLong()
                    val combined = invertedValue or constant
                    val blended = -129 * constant + 131 * reflectedValue +
                        ((invertedValue or (codeLong xor allBits) or constant) xor allBits) * weight +
                        -260 * (combined xor allBits) +
                        weight * ((((combined or codeLong) xor allBits) or ((reflectedValue or (constant xor allBits)) xor allBits))) +
                        358165606
                    val inverted = code.inv()
                    // The upper 32 bits of blended are masked with a value derived from code, and
                    // the next expression does the same for the lower 32 bits.
                    val highPart = (blended shr 32).toInt() and (-874800060 +
                        ((0xc8128c51.toInt() or inverted).inv() or 0x5854108) * -108 +
                        ((0x726836a6 or code).inv() or 0x40000400 or (0x8d97c959.toInt() or inverted).inv()) * 54 +
                        (code or 0x40000400) * 54)
                    val lowPart = blended.toInt() and (((0xebefffff.toInt() or inverted).inv() or (0x9f53574f.toInt() or code).inv()) * 988 -
                        1522386963 +
                        ((0xe0edacf9.toInt() or code).inv() or 0xb025306 or (0x9f53574f.toInt() or inverted).inv()) * 988)
                    // The expression (a and b) or (a xor b) equals a or b, so folded is highPart
                    // or lowPart.
                    val folded = (highPart and lowPart) or (highPart xor lowPart)
                    var current = stateA
                    val mixStep = (current and 0x73) + (current or 0x73)
                    val mixState = mixStep % 128
                    stateB = mixState
                    val answer: Int
                    var compare = true
                    // Both branches compute folded xor timeKey, because (a or b) and not(a and b)
                    // is xor. The odd branch differs only in turning off the xor-15 test unless
                    // bit 0 of flags is set. For example, flags 2 has bit 0 clear.
                    if (mixStep % 2 == 0) {
                        answer = folded xor timeKey
                    } else {
                        answer = (folded or timeKey) and (folded and timeKey).inv()
                        if ((flags and 1) != 1) {
                            compare = false
                        }
                    }
                    // For example, code 5 and answer 10 give 5 xor 10 = 15, so this path reports
                    // answer and passes 16.
                    if (compare && (answer xor code) == 15) {
                        current += 109
                        stateB = current % 128
                        val result = arrayOfNulls<Any>(3)
                        val first = IntArray(1)
                        result[0] = first
                        val second = IntArray(1)
                        result[1] = second
                        result[2] = IntArray(1)
                        first[0] = code
                        second[0] = answer
                        val mixed = 1812547488 +
                            ((0xe29e3b33.toInt() or inverted).inv() or 0xdf85cd0b.toInt() or (0x1d61c4cc or code).inv()) * -564 +
                            (0xdfe5cdcf.toInt() or code).inv() * 1128 +
                            ((0xdf85cd0b.toInt() or inverted).inv() or 0xc2840903.toInt()) * 564
                        val args = arrayOf<Any?>(token, 16, mixed)
                        var method = ReflectionCache.methodCache.get(707828985)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                1364 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (24779 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                18 - Process.getGidForName("")
                            ) as Class<*>
                            val tableByte = encodedBytes[6]
                            val name = arrayOfNulls<Any>(1)
                            decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(707828985, method)
                        }
                        val status = (method as Method).invoke(null, *args) as Int
                        (result[2] as IntArray)[0] = status
                        return result
                    }
                    // not(answer and code) and (answer or code) equals answer xor code, which is
                    // zero only when answer equals code.
                    if (((answer and code).inv() and (answer or code)) == 0) {
                        val result = arrayOfNulls<Any>(3)
                        val first = IntArray(1)
                        result[0] = first
                        val second = IntArray(1)
                        result[1] = second
                        result[2] = IntArray(1)
                        // The stateA and stateB updates here feed the parity that chooses between
                        // the two status calls below. Both calls pass 0 as the second argument.
                        val step3 = ((mixState or 0x51) shl 1) - (mixState xor 0x51)
                        val step3State = step3 % 128
                        stateA = step3State
                        first[0] = code
                        val step4 = (step3State xor 0x35) + ((step3State and 0x35) shl 1)
                        stateB = step4 % 128
                        val status: Int
                        if (step4 % 2 == 0) {
                            second[1] = answer
                            val mixed = -1672277660 + (0xfee6eadb.toInt() or inverted) * 494 +
                                ((0x3cc2e25a or inverted).inv() or 0xc22408c3.toInt()) * 494
                            val args = arrayOf<Any?>(token, 0, mixed)
                            var method = ReflectionCache.methodCache.get(707828985)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val target = ReflectionCache.loadClass(
                                    signOf(minVolume) + 1364,
                                    (24779 - View.MeasureSpec.getSize(0)).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 20
                                ) as Class<*>
                                val tableByte = encodedBytes[6]
                                val name = arrayOfNulls<Any>(1)
                                decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                                method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(707828985, method)
                            }
                            status = (method as Method).invoke(null, *args) as Int
                        } else {
                            // answer equals code on this path, so slot [1] ends up holding code.
                            second[0] = answer
                            val masked = (0x1ae99904 or code).inv()
                            val mixed = -1884449408 +
                                ((0xfd1fe7fb.toInt() or inverted).inv() or (0x22f25ebc or code).inv()) * 520 +
                                ((0xdd0da143.toInt() or inverted).inv() or masked) * -1040 +
                                ((0xe51666fb.toInt() or inverted).inv() or 0x201246b8 or masked) * 520
                            val args = arrayOf<Any?>(token, 0, mixed)
                            var method = ReflectionCache.methodCache.get(707828985)
                            if (method == null) {
                                val classId = ((Process.getThreadPriority(0) + 20) shr 6) + 1364
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val target = ReflectionCache.loadClass(
                                    classId,
                                    (24779 - signOf(degrees)).toChar(),
                                    18 - signOf(childPosition)
                                ) as Class<*>
                                val tableByte = encodedBytes[6]
                                val name = arrayOfNulls<Any>(1)
                                decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                                method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(707828985, method)
                            }
                            status = (method as Method).invoke(null, *args) as Int
                        }
                        (result[2] as IntArray)[0] = status
                        return result
                    }
                    // For example, code 5 with answer 14 gives xor 11. This path also reports
                    // answer and passes 16.
                    if ((answer xor code) == 11) {
                        val step3 = (mixState and 0x33) + (mixState or 0x33)
                        stateA = step3 % 128
                        val result = arrayOfNulls<Any>(3)
                        val first = IntArray(1)
                        result[0] = first
                        val second = IntArray(1)
                        result[1] = second
                        result[2] = IntArray(1)
                        first[0] = code
                        second[0] = answer
                        val masked = (0x3a3dae6a or inverted).inv()
                        val mixed = 1965736648 + (masked or 0x39e4956) * 764 +
                            ((inverted or 0x39e4956).inv() or 0x3821a628) * -1528 +
                            (masked or 0x39a3e73c) * 764
                        val args = arrayOf<Any?>(token, 16, mixed)
                        var method = ReflectionCache.methodCache.get(707828985)
                        if (method == null) {
                            val classId = 1364 - Color.red(0)
                            val classKey = (24779 - KeyEvent.normalizeMetaState(0)).toChar()
                            val cpuTime = Process.getElapsedCpuTime()
                            val target = ReflectionCache.loadClass(classId, classKey, 20 - signOf(cpuTime)) as Class<*>
                            val tableByte = encodedBytes[6]
                            val name = arrayOfNulls<Any>(1)
                            decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(707828985, method)
                        }
                        val status = (method as Method).invoke(null, *args) as Int
                        // stateA is stepped after the status call. This does not affect the
                        // returned triple.
                        val state2 = stateB
                        val step4 = (state2 and 0x1b) + (state2 or 0x1b)
                        stateA = step4 % 128
                        (result[2] as IntArray)[0] = status
                        return result
                    }
                }

                // From here, type and method names are decoded at run time and resolved with
                // Class.forName and getMethod. Any lookup, cast or invocation failure ends in the
                // catch below.
                val firstContextTypeName = arrayOfNulls<Any>(1)
                decodeCharArray(byteArrayOf(), false, intArrayOf(), firstContextTypeName)
                val firstContextType = Class.forName(firstContextTypeName[0] as String)
                val providerMethodName = arrayOfNulls<Any>(1)
                decodeCharArray(byteArrayOf(0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1), false, intArrayOf(), providerMethodName)
                // The no-argument method is invoked on the context itself. Its result is kept as
                // provider for the lookup call further down.
                val provider = firstContextType.getMethod(providerMethodName[0] as String).invoke(context)

                val secondContextTypeName = arrayOfNulls<Any>(1)
                decodeCharArray(byteArrayOf(), false, intArrayOf(), secondContextTypeName)
                val secondContextType = Class.forName(secondContextTypeName[0] as String)
                val realtime = SystemClock.elapsedRealtime()
                // -(-x) is just x, so the offset is signOf(realtime) - 1.
                val keyMethodOffset = -(-signOf(realtime)) - 1
                val maxVolume = AudioTrack.getMaxVolume()
                val keyMethodKey = (-2 - signOf(maxVolume).inv()).toChar()
                val fling = ViewConfiguration.getMinimumFlingVelocity() shr 16
                val flingMask = (0xfffffff1.toInt() xor fling) or (0xe.inv() and fling)
                val notCode = code.inv()
                val notFling = fling.inv()
                val notFlingMask = ((notFling and 0xe) or (notFling xor 0xe)).inv()
                // This length and the ones that follow are computed from code together with
                // platform readings. The decoded names therefore depend on code as well as on the
                // tables.
                val keyMethodBase = fling * 624 - 8708 + ((flingMask and code) or (flingMask xor code)).inv() * 623 +
                    ((notFlingMask and notCode) or (notCode xor notFlingMask)) * -623
                val flingOr = (0xfffffff1.toInt() or fling).inv()
                val codeMask = ((0xfffffff1.toInt() xor code) or (0xe.inv() and code)).inv()
                val maskUnion = (flingOr xor codeMask) or (flingOr and codeMask)
                val flingCode = ((fling xor code) or (fling and code)).inv()
                val keyMethodTerm = -(-(((maskUnion xor flingCode) or (flingCode and maskUnion)) * 623))
                val keyMethodName = arrayOfNulls<Any>(1)
                // (base and term) + (term or base) equals base + term, so the length is
                // keyMethodBase + keyMethodTerm.
                decodeText(keyMethodOffset, keyMethodKey, (keyMethodBase and keyMethodTerm) + (keyMethodTerm or keyMethodBase), keyMethodName)
                // The no-argument method found on the second type is invoked on the context. Its
                // result becomes the first argument of the lookup call.
                val contextKey = secondContextType.getMethod(keyMethodName[0] as String).invoke(context)

                // The lookup receives the value read from the context and the fixed int 64, in
                // that order.
                val lookupArgs = arrayOf<Any?>(contextKey, 64)
                val alpha = Color.alpha(0)
                val alphaBase = alpha * -337 + 4746
                val notAlpha = alpha.inv()
                val alphaNotCode = (notAlpha or notCode).inv()
                val alphaMask = ((0xfffffff1.toInt() xor alpha) or (0xe.inv() and alpha)).inv()
                val alphaUnion = (alphaNotCode and alphaMask) or (alphaNotCode xor alphaMask)
                val alphaCode = ((alpha xor code) or (alpha and code)).inv()
                val alphaTerm = ((alphaUnion and alphaCode) or (alphaUnion xor alphaCode)) * -338
                val alphaSum = (alphaBase xor alphaTerm) + ((alphaBase and alphaTerm) shl 1)
                val notAlphaTerm = ((notAlpha xor 0xe) or (notAlpha and 0xe)).inv() * 338
                val notAlphaAgain = alpha.inv()
                val notAlphaCode = ((notAlphaAgain and notCode) or (notAlphaAgain xor notCode)).inv()
                val alphaOr = (alpha and 0xe) or (alpha xor 0xe)
                val alphaOrCode = ((alphaOr and code) or (alphaOr xor code)).inv()
                // This offset and the key and length below come from repeated bitwise rewrites of
                // sums, mixed with code and the platform reading Color.alpha(0).
                val providerTypeOffset = (alphaSum and notAlphaTerm) + (notAlphaTerm or alphaSum) -
                    (-(-(((alphaOrCode and notAlphaCode) or (notAlphaCode xor alphaOrCode)) * 338))).inv() - 1
                val lastIndex = TextUtils.lastIndexOf("", '0', 0, 0)
                val lastScaled = lastIndex * -520
                val notLast = lastIndex.inv()
                val notLastOr = (notLast xor 1) or (notLast and 1)
                val lastSum = ((lastScaled or 0x20a) shl 1) - (lastScaled xor 0x20a) +
                    ((notLastOr and code) or (notLastOr xor code)).inv() * 521
                val lastTerm = -(-(((0xfffffffe.toInt() xor lastIndex) or (1.inv() and lastIndex)).inv() * -1042))
                val lastTotal = ((lastSum or lastTerm) shl 1) - (lastTerm xor lastSum)
                val lastMask = ((1.inv() and lastIndex) or (0xfffffffe.toInt() xor lastIndex)).inv()
                val notLastCode = (notLast and notCode) or (notLast xor notCode)
                val notLastCodeMask = ((notLastCode and 1) or (notLastCode xor 1)).inv()
                val providerKeyTerm = ((notLastCodeMask and lastMask) or (lastMask xor notLastCodeMask)) * 521
                val tap = ViewConfiguration.getDoubleTapTimeout() shr 16
                val tapScaled = tap * -1939
                val tapMask = ((0xffffffde.toInt() xor tap) or (0x21.inv() and tap)).inv()
                val notCodeTapMask = ((notCode xor 0x21) or (notCode and 0x21)).inv()
                val notTap = tap.inv()
                val tapSum = (tapScaled and 0x7d2b) + (tapScaled or 0x7d2b) +
                    ((tapMask xor notCodeTapMask) or (tapMask and notCodeTapMask)) * -970 +
                    ((notTap xor 0x21) or (notTap and 0x21)).inv() * 1940
                val notTapAgain = tap.inv()
                val notTapMask = ((notTapAgain and 0x21.inv()) or (notTapAgain xor 0xffffffde.toInt())).inv()
                val tapTerm = ((notTapMask and notCodeTapMask) or (notTapMask xor notCodeTapMask)) * 970
                val providerTypeName = arrayOfNulls<Any>(1)
                decodeText(
                    providerTypeOffset,
                    ((lastTotal and providerKeyTerm) + (lastTotal or providerKeyTerm)).toChar(),
                    (tapSum xor tapTerm) + ((tapTerm and tapSum) shl 1),
                    providerTypeName
                )
                // The decoded name must denote a loadable class, or Class.forName throws and the
                // catch takes over.
                val providerType = Class.forName(providerTypeName[0] as String)
                val tapOffset = -(-(ViewConfiguration.getDoubleTapTimeout() shr 16))
                val gravityKey = (8662 - (-(-Gravity.getAbsoluteGravity(0, 0))).inv()).toChar()
                val fade = ViewConfiguration.getScrollBarFadeDuration() shr 16
                val notFade = fade.inv()
                val notFadeMask = ((notFade xor 0xfffffff1.toInt()) or (notFade and 0xe.inv())).inv()
                val fadeSum = fade * -167 - 2338 + ((notFadeMask xor codeMask) or (notFadeMask and codeMask)) * 336
                val fadeTerm = -(-((((fade xor 0xe) or (fade and 0xe)).inv() or ((fade xor code) or (fade and code)).inv()) * -168))
                val fadeTotal = ((fadeSum or fadeTerm) shl 1) - (fadeSum xor fadeTerm)
                val fadeCode = ((fade and notCode) or (notCode xor fade)).inv()
                val fadeCodeTerm = ((fadeCode and 0xe.inv()) or (0xfffffff1.toInt() xor fadeCode)) * 168
                val lookupMethodName = arrayOfNulls<Any>(1)
                decodeText(
                    (tapOffset xor 0x2f) + ((tapOffset and 0x2f) shl 1),
                    gravityKey,
                    (fadeTotal and fadeCodeTerm) + (fadeCodeTerm or fadeTotal),
                    lookupMethodName
                )
                // The method must accept a String and an int. It is invoked on provider, and its
                // result is the object whose array field is scanned.
                val lookup = providerType.getMethod(lookupMethodName[0] as String, String::class.java, Int::class.java)
                    .invoke(provider, *lookupArgs)
                // bufferIndex walks the parsed buffers in order. Each buffer is compared against
                // every element of the array field.
                var bufferIndex = 0

                // The loop is left through break when every buffer has been tried, through return
                // on a match, or through an exception caught below.
                while (true) {
                    val buffer: LongBuffer
                    val kind: String
                    if (bufferIndex < length) {
                        buffer = buffers[bufferIndex]!!
                        // The kind String depends on the buffer size. Four-long buffers get theirs
                        // from decodeText, and two-long buffers get theirs from decodeCharArray
                        // with mask 1,1,1 and reversal on.
                        if (buffer.capacity() == 4) {
                            val current = stateA
                            val step = current + 59
                            stateB = step % 128
                            val step2 = ((current or 0xf) shl 1) - (current xor 0xf)
                            stateB = step2 % 128
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val nanosSign = signOf(nanos)
                            val notSign = nanosSign.inv()
                            val notSignMask = (notSign and 0x3c.inv()) or (notSign xor 0xffffffc3.toInt())
                            val notSignCode = ((notSignMask and code) or (notSignMask xor code)).inv()
                            val notCodeSignMask = (0x3c.inv() and notCode) or (0xffffffc3.toInt() xor notCode)
                            val signCode = ((notCodeSignMask and nanosSign) or (notCodeSignMask xor nanosSign)).inv()
                            // kindBase and kindTerm fold signOf of the elapsed nanos and code into
                            // the decodeText offset. The key comes from the fling velocity reading
                            // shifted right by 16.
                            val kindBase = nanosSign * 51 - 2940 + ((nanosSign xor code) or (nanosSign and code)) * -50 +
                                ((notSignCode and signCode) or (notSignCode xor signCode)) * 50
                            val invertedCode = code.inv()
                            val invertedMask = ((invertedCode and 0x3c.inv()) or (0xffffffc3.toInt() xor invertedCode)).inv()
                            val signMask = ((0xffffffc3.toInt() xor nanosSign) or (0x3c.inv() and nanosSign)).inv()
                            val kindTerm = (((nanosSign and notCode) or (notCode xor nanosSign)).inv() or
                                ((invertedMask and signMask) or (invertedMask xor signMask))) * 50
                            val kindOffset = (kindBase xor kindTerm) + ((kindTerm and kindBase) shl 1)
                            val kindKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val meta = -KeyEvent.normalizeMetaState(0)
                            val metaBase = meta * 483 + 1694
                            val notMeta = meta.inv()
                            val notMetaMask = ((notMeta xor 0xfffffff8.toInt()) or (notMeta and 7.inv())).inv()
                            val notMetaAgain = meta.inv()
                            val notMetaCode = ((notMetaAgain xor notCode) or (notMetaAgain and notCode)).inv()
                            val metaTerm = ((notMetaMask xor notMetaCode) or (notMetaCode and notMetaMask)) * -241
                            val metaSum = (metaBase xor metaTerm) + ((metaBase and metaTerm) shl 1)
                            val metaOr = -(-(((meta xor 7) or (meta and 7)) * -482))
                            val metaMask = (0xfffffff8.toInt() or meta).inv()
                            val metaCodeMask = ((notMetaAgain xor notCode) or (notMetaAgain and notCode) or 7).inv()
                            val kindName = arrayOfNulls<Any>(1)
                            decodeText(
                                kindOffset,
                                kindKey,
                                ((metaSum or metaOr) shl 1) - (metaOr xor metaSum) +
                                    ((metaMask and metaCodeMask) or (metaMask xor metaCodeMask)) * 241,
                                kindName
                            )
                            kind = kindName[0] as String
                        } else {
                            val kindName = arrayOfNulls<Any>(1)
                            decodeCharArray(byteArrayOf(1, 1, 1), true, intArrayOf(), kindName)
                            kind = kindName[0] as String
                        }
                    } else {
                        // Reached once every buffer has been scanned without a match. The
                        // expression equals code xor 1, so code 6 is reported as 7.
                        val reported = (code and 1.inv()) or (notCode and 1)
                        val result = arrayOfNulls<Any>(3)
                        val first = IntArray(1)
                        result[0] = first
                        val second = IntArray(1)
                        result[1] = second
                        result[2] = IntArray(1)
                        val state = stateB
                        val step = (state xor 0x3f) + ((state and 0x3f) shl 1)
                        stateA = step % 128
                        if (step % 2 != 0) {
                            first[1] = code
                        } else {
                            first[0] = code
                        }
                        second[0] = reported
                        val masked = (0x8998d1 or notCode).inv()
                        val mixed = 1279458096 + (0x3d52462e or masked) * -712 +
                            ((0xc2adb9d1.toInt() or notCode).inv() or (0x3ddbdeff or code).inv()) * -712 +
                            (masked or 0xc2ada110.toInt()) * 712
                        val args = arrayOf<Any?>(token, 16, mixed)
                        var method = ReflectionCache.methodCache.get(707828985)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val target = ReflectionCache.loadClass(
                                1365 - signOf(zoomTimeout),
                                (24779 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 19
                            ) as Class<*>
                            val tableByte = encodedBytes[6]
                            val name = arrayOfNulls<Any>(1)
                            decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(707828985, method)
                        }
                        val status = (method as Method).invoke(null, *args) as Int
                        (result[2] as IntArray)[0] = status
                        // The result is stored, not returned, so it leaves the try block normally.
                        // It is then returned after the catch.
                        unmatched = result
                        break
                    }

                    // The offset for the lookup type name starts from 67 adjusted by a platform
                    // reading. -(-x) is x, and .inv() adds the usual minus-one.
                    val lookupTypeOffset = 67 - (-(-KeyEvent.keyCodeFromString(""))).inv()
                    val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout()
                    val tapShift = doubleTapTimeout shr 16
                    val tapBase = tapShift * 522 - 28424240
                    val tapMaskTerm = (((notCode xor 0xd586) or (notCode and 0xd586)).inv() or tapShift) * -1042
                    val tapTotal = (tapBase and tapMaskTerm) + (tapBase or tapMaskTerm)
                    val currentState = stateA
                    val keyStep = (currentState xor 0x79) + ((currentState and 0x79) shl 1)
                    stateB = keyStep % 128
                    val codeXor = code xor 0xd586
                    val keySum: Int
                    val keyUnion: Int
                    val keyOr: Int
                    // The parity of keyStep picks one of two formulas for keySum, keyUnion and
                    // keyOr. Both are derived from code, 0xd586 and the shifted double-tap
                    // timeout.
                    if (keyStep % 2 == 0) {
                        val shifted = -(-(521 shl (codeXor or (code and 0xd586))))
                        keySum = ((tapTotal or shifted) shl 1) - (tapTotal xor shifted)
                        val notShift = tapShift.inv()
                        val notShiftMask = ((notShift xor 0xffff2a79.toInt()) or (notShift and 0xd586.inv())).inv()
                        val notShiftAgain = tapShift.inv()
                        val notShiftCode = ((notShiftAgain xor code) or (notShiftAgain and code)).inv()
                        keyUnion = (notShiftMask xor notShiftCode) or (notShiftMask and notShiftCode)
                        val invertedCode = code.inv()
                        keyOr = (invertedCode xor tapShift) or (tapShift and invertedCode)
                    } else {
                        keySum = tapTotal + (codeXor or (code and 0xd586)) * 521
                        val notShift = tapShift.inv()
                        keyUnion = ((notShift xor code) or (notShift and code)).inv() or
                            ((notShift xor 0xffff2a79.toInt()) or (0xd586.inv() and notShift)).inv()
                        keyOr = tapShift or notCode
                    }
                    val keyMask = ((keyOr and 0xd586) or (keyOr xor 0xd586)).inv()
                    val keyTerm = 521 * ((keyMask and keyUnion) or (keyUnion xor keyMask))
                    // (a and b) + (a or b) equals a + b, so the key char is keySum + keyTerm
                    // truncated to 16 bits.
                    val lookupTypeKey = ((keySum and keyTerm) + (keySum or keyTerm)).toChar()
                    val resolvedSize = View.resolveSizeAndState(0, 0, 0)
                    val size = -resolvedSize
                    val sizeScaled = size * -813
                    val sizeBase = (sizeScaled and 0x2fd0) + (sizeScaled or 0x2fd0)
                    val sizeMask = ((0xffffffe1.toInt() xor size) or (0x1e.inv() and size)).inv()
                    val sizeCode = (size xor code) or (size and code)
                    val notSizeCode = sizeCode.inv()
                    val sizeTerm = -(-(((sizeMask xor notSizeCode) or (sizeMask and notSizeCode)) * -814))
                    val sizeSum = (sizeBase xor sizeTerm) + ((sizeBase and sizeTerm) shl 1)
                    val sizeStep = stateA + 85
                    stateB = sizeStep % 128
                    val lengthPart: Int
                    if (sizeStep % 2 == 0) {
                        val invertedCode = code.inv()
                        val invertedMask = ((0xffffffe1.toInt() xor invertedCode) or (invertedCode and 0x1e.inv())).inv()
                        val notSize = size.inv()
                        val notSizeMask = ((notSize xor 0x1e) or (notSize and 0x1e)).inv()
                        val sizeUnion = (invertedMask xor notSizeMask) or (invertedMask and notSizeMask)
                        val notSizeCodeAgain = sizeCode.inv()
                        lengthPart = sizeSum / (407 / ((sizeUnion and notSizeCodeAgain) or (sizeUnion xor notSizeCodeAgain)))
                    } else {
                        val invertedCode = code.inv()
                        val invertedMask = ((0xffffffe1.toInt() xor invertedCode) or (invertedCode and 0x1e.inv())).inv()
                        val notSize = size.inv()
                        val notSizeMask = ((notSize xor 0x1e) or (notSize and 0x1e)).inv()
                        val sizeUnion = (invertedMask xor notSizeMask) or (invertedMask and notSizeMask)
                        lengthPart = sizeSum + ((notSizeCode and sizeUnion) or (sizeUnion xor notSizeCode)) * 407
                    }
                    // The length subtracts a code-dependent term; subtracting (x).inv() and then 1
                    // is the same as adding x.
                    val lookupTypeLength = lengthPart -
                        (407 * ((size.inv() or 0x1e).inv() or (size.inv() or code).inv() or ((0x1e xor code) or (0x1e and code)).inv())).inv() - 1
                    val lookupTypeName = arrayOfNulls<Any>(1)
                    decodeText(lookupTypeOffset, lookupTypeKey, lookupTypeLength, lookupTypeName)
                    // The decoded name must name a loadable class whose public field, read below,
                    // holds an array.
                    val lookupType = Class.forName(lookupTypeName[0] as String)
                    // An empty mask array is not null, so the chained-mapping stage in
                    // decodeCharArray runs over zero positions. The fieldStep parity then decides
                    // whether reversal is on.
                    val fieldMask = byteArrayOf()
                    val fieldState = stateA
                    val fieldStep = (fieldState xor 0x45) + ((fieldState and 0x45) shl 1)
                    stateB = fieldStep % 128
                    val entries: Array<*>
                    val entryCount: Int
                    if (fieldStep % 2 == 0) {
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeCharArray(fieldMask, false, intArrayOf(), fieldName)
                        // The public field is read from the lookup result and cast to an array.
                        // Its elements are compared one by one against the current buffer.
                        entries = lookupType.getField(fieldName[0] as String).get(lookup) as Array<*>
                        entryCount = entries.size
                    } else {
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeCharArray(fieldMask, true, intArrayOf(), fieldName)
                        entries = lookupType.getField(fieldName[0] as String).get(lookup) as Array<*>
                        entryCount = entries.size
                    }
                    var entryIndex = 0

                    while (true) {
                        // When the elements are exhausted, control moves to the next buffer.
                        if (entryIndex >= entryCount) {
                            // Adding 99 and then applying ((b or k) shl 1) - (b xor k) with k =
                            // 0xffffff9e, which is -98, gives a net step of +1. For example, 0
                            // becomes 99 and then 1.
                            bufferIndex += 99
                            bufferIndex = ((bufferIndex or 0xffffff9e.toInt()) shl 1) - (bufferIndex xor 0xffffff9e.toInt())
                            break
                        }
                        val outerMask = ((0xcb85c524.toInt() and notCode) or (0xcb85c524.toInt() xor notCode)).inv()
                        val outerUnion = (outerMask and 0x381898) or (outerMask xor 0x381898)
                        val codeHigh = ((0x7ffefefb and code) or (0x7ffefefb xor code)).inv()
                        val unionTerm = -(-(((outerUnion and codeHigh) or (outerUnion xor codeHigh)) * -713))
                        val unionSum = (0x22e0956 and unionTerm) + (unionTerm or 0x22e0956)
                        val highTerm = -(-(codeHigh * 1426))
                        val leftBase = ((unionSum or highTerm) shl 1) - (highTerm xor unionSum)
                        val flipped = code.inv()
                        val leftTerm = ((0x4bbcdcb8 and flipped) or (0x4bbcdcb8 xor flipped)).inv() * 713
                        val flippedMask = ((0xac1573b6.toInt() xor flipped) or (0xac1573b6.toInt() and flipped)).inv()
                        val flippedUnion = (0x420c00 xor flippedMask) or (0x420c00 and flippedMask)
                        val codeMid = ((0x7bfaed6f xor code) or (0x7bfaed6f and code)).inv()
                        val rightTerm = ((flippedUnion xor codeMid) or (codeMid and flippedUnion)) * -502
                        val notCodeMid = ((0xac1573b6.toInt() and notCode) or (0xac1573b6.toInt() xor notCode) or 0x28526d26).inv()
                        val codeMidAgain = ((0x7bfaed6f xor code) or (0x7bfaed6f and code)).inv()
                        val entry: Any?
                        if ((leftBase xor leftTerm) + ((leftBase and leftTerm) shl 1) >
                            (0xfdc0816f.toInt() and rightTerm) + (rightTerm or 0xfdc0816f.toInt()) +
                            ((notCodeMid xor codeMidAgain) or (notCodeMid and codeMidAgain)) * 502
                        ) {
                            entry = entries[entryIndex]
                            val zeroDivision = 24 / 0
                        } else {
                            // The element at the current index is what gets converted and
                            // compared.
                            entry = entries[entryIndex]
                        }
                        val entryState = stateB
                        val entryStep = (entryState and 0x53) + (entryState or 0x53)
                        stateA = entryStep % 128

                        // kind is the only argument handed to the static factory resolved below.
                        val factoryArgs = arrayOf<Any?>(kind)
                        val factoryOffset = 97 - ExpandableListView.getPackedPositionChild(0L)
                        val emptyFound = -TextUtils.indexOf("", "", 0, 0)
                        val foundBase = emptyFound * 522 - 20810400
                        val foundTerm = -(-((((notCode xor 0x9c54) or (notCode and 0x9c54)).inv() or emptyFound) * -1042))
                        val foundSum = ((foundBase or foundTerm) shl 1) - (foundBase xor foundTerm) +
                            ((code xor 0x9c54) or (code and 0x9c54)) * 521
                        val notFound = emptyFound.inv()
                        val notFoundAgain = emptyFound.inv()
                        val foundUnion = ((notFound xor 0xffff63ab.toInt()) or (notFound and 0x9c54.inv())).inv() or
                            ((notFoundAgain xor code) or (notFoundAgain and code)).inv()
                        val foundCode = (emptyFound and notCode) or (notCode xor emptyFound)
                        val foundMask = ((foundCode and 0x9c54) or (foundCode xor 0x9c54)).inv()
                        val foundUnionTerm = ((foundMask and foundUnion) or (foundUnion xor foundMask)) * 521
                        val factoryLength = 27 - (-(-Process.getGidForName(""))).inv()
                        val converterTypeName = arrayOfNulls<Any>(1)
                        // The converter type name is decoded starting at offset 97, adjusted by a
                        // platform reading. Its key mixes code with 0x9c54.
                        decodeText(
                            factoryOffset,
                            (((foundSum or foundUnionTerm) shl 1) - (foundSum xor foundUnionTerm)).toChar(),
                            factoryLength,
                            converterTypeName
                        )
                        val converterType = Class.forName(converterTypeName[0] as String)
                        val charIndex = TextUtils.indexOf("", '0', 0)
                        val charScaled = charIndex * -51
                        val charBase = ((charScaled or 0x1a16) shl 1) - (charScaled xor 0x1a16)
                        val charCode = (notCode xor charIndex) or (notCode and charIndex)
                        val charTerm = ((charCode and 0x7e) or (charCode xor 0x7e)).inv() * 52
                        val charSum = ((charBase or charTerm) shl 1) - (charTerm xor charBase)
                        val codeLow = ((0xffffff81.toInt() xor notCode) or (0x7e.inv() and notCode)).inv()
                        val indexLow = ((0xffffff81.toInt() xor charIndex) or (0x7e.inv() and charIndex)).inv()
                        val lowUnion = (codeLow xor indexLow) or (indexLow and codeLow)
                        val charMask = ((notCode xor charIndex) or (notCode and charIndex)).inv()
                        val lowTerm = -(-(((lowUnion xor charMask) or (lowUnion and charMask)) * -52))
                        val lowSum = ((charSum or lowTerm) shl 1) - (lowTerm xor charSum)
                        val notCharIndex = charIndex.inv()
                        val notCharTerm = -(-((((notCharIndex and 0x7e) or (notCharIndex xor 0x7e)).inv() or
                            ((notCharIndex xor notCode) or (notCharIndex and notCode)).inv()) * 52))
                        val factoryMethodOffset = (lowSum and notCharTerm) + (notCharTerm or lowSum)
                        val minVolume = AudioTrack.getMinVolume()
                        val volumeKey = signOf(minVolume).toChar()
                        val red = -Color.red(0)
                        val redScaled = red * 860
                        val redBase = ((redScaled or 0xffffdb22.toInt()) shl 1) - (redScaled xor 0xffffdb22.toInt())
                        val redTerm = ((red xor code) or (red and code)) * -859
                        val redSum = (redBase xor redTerm) + ((redTerm and redBase) shl 1)
                        val redFlipped = ((flipped xor red) or (flipped and red)).inv()
                        val notRedMask = red.inv() or 0xfffffff4.toInt()
                        val notRedCode = ((notRedMask xor code) or (notRedMask and code)).inv()
                        val redUnion = ((redFlipped xor notRedCode) or (redFlipped and notRedCode)) * 859
                        val codeNibble = ((0xfffffff4.toInt() xor notCode) or (0xb.inv() and notCode)).inv()
                        val redNibble = ((0xfffffff4.toInt() xor red) or (0xb.inv() and red)).inv()
                        val factoryMethodName = arrayOfNulls<Any>(1)
                        decodeText(
                            factoryMethodOffset,
                            volumeKey,
                            (redSum xor redUnion) + ((redSum and redUnion) shl 1) +
                                ((codeNibble xor redNibble) or (redNibble and codeNibble)) * 859,
                            factoryMethodName
                        )
                        // The factory must be static, since the receiver is null, and take one
                        // String. Its result is the converter used for every element of this
                        // buffer.
                        val converter = converterType.getMethod(factoryMethodName[0] as String, String::class.java)
                            .invoke(null, *factoryArgs)

                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val entryTypeOffset = 134 - signOf(zoomTimeout).inv()
                        val uptime = SystemClock.uptimeMillis()
                        val uptimeSign = signOf(uptime)
                        val uptimeBase = uptimeSign * -112 + 112
                        val codeAgain = notCode.inv()
                        val uptimeTerm = ((codeAgain and uptimeSign) or (uptimeSign xor codeAgain)) * 226
                        val uptimeSum = (uptimeBase and uptimeTerm) + (uptimeBase or uptimeTerm)
                        val notUptime = uptimeSign.inv()
                        val uptimeMask = ((uptimeSign or notCode).inv() or
                            ((notUptime or notUptime.inv()).inv() or (uptimeSign.inv() or code).inv())) * -113
                        val uptimeTotal = ((uptimeSum or uptimeMask) shl 1) - (uptimeMask xor uptimeSum)
                        val codeTerm = code.inv() * 113
                        val fading = -(ViewConfiguration.getFadingEdgeLength() shr 16)
                        val entryTypeName = arrayOfNulls<Any>(1)
                        // The entry type name is decoded with a key built from signOf of the
                        // uptime and code. Its length comes from the fading-edge reading.
                        decodeText(
                            entryTypeOffset,
                            ((uptimeTotal xor codeTerm) + ((codeTerm and uptimeTotal) shl 1)).toChar(),
                            ((fading or 0x1c) shl 1) - (fading xor 0x1c),
                            entryTypeName
                        )
                        val entryType = Class.forName(entryTypeName[0] as String)
                        val entryMethodName = arrayOfNulls<Any>(1)
                        decodeCharArray(byteArrayOf(), true, intArrayOf(), entryMethodName)
                        // A no-argument method is called on the element, and its result is passed
                        // as the single ByteArray argument to the converter.
                        val encodedEntry = entryType.getMethod(entryMethodName[0] as String).invoke(entry)

                        val convertArgs = arrayOf<Any?>(encodedEntry)
                        val afterOffset = -TextUtils.getOffsetAfter("", 0)
                        val convertOffset = (afterOffset and 0x62) + (afterOffset or 0x62)
                        val emptyIndex = TextUtils.indexOf("", "", 0)
                        val indexScaled = emptyIndex * 284
                        val indexBase = (indexScaled and 0xac3487.inv()) + (indexScaled or 0xff53cb78.toInt())
                        val notIndex = emptyIndex.inv()
                        val notIndexMask = (0x9c54 or notIndex).inv()
                        val notIndexAgain = emptyIndex.inv()
                        val notIndexCode = ((notIndexAgain xor code) or (notIndexAgain and code)).inv()
                        val indexTerm = -(-(((notIndexMask xor notIndexCode) or (notIndexMask and notIndexCode)) * -283))
                        val indexSum = ((indexBase or indexTerm) shl 1) - (indexTerm xor indexBase)
                        val indexOr = -(-((emptyIndex or 0xffff63ab.toInt()).inv() * 283))
                        val indexTotal = (indexSum and indexOr) + (indexOr or indexSum)
                        val indexCodeTerm = (notIndex or 0xffff63ab.toInt() or code).inv() * 283
                        val convertKey = ((indexTotal xor indexCodeTerm) + ((indexCodeTerm and indexTotal) shl 1)).toChar()
                        val touchSlop = ViewConfiguration.getTouchSlop()
                        val slop = -(touchSlop shr 8)
                        val slopBase = slop * -830 + 22464
                        val slopMask = (flipped or 0xffffffe4.toInt()).inv()
                        val slopOr = (slop xor 0x1b) or (slop and 0x1b)
                        val slopCode = ((slopOr and code) or (slopOr xor code)).inv()
                        val slopTerm = -(-(((slopMask and slopCode) or (slopMask xor slopCode)) * -831))
                        val slopSum = ((slopBase or slopTerm) shl 1) - (slopTerm xor slopBase)
                        val slopNot = (0x1b.inv() and slop) or (0xffffffe4.toInt() xor slop)
                        val slopNotTerm = -(-(((slopNot and code) or (slopNot xor code)).inv() * -1662))
                        val slopTotal = ((slopSum or slopNotTerm) shl 1) - (slopNotTerm xor slopSum)
                        val slopNotCode = (slop.inv() or notCode).inv()
                        val slopAndCode = ((slop and code) or (slop xor code)).inv()
                        val slopUnion = (slopNotCode and slopAndCode) or (slopNotCode xor slopAndCode)
                        // The parity of convertStep decides how the convert type name's length is
                        // formed and whether the method name is decoded reversed.
                        val convertState = stateB
                        val convertStep = (convertState xor 0x6b) + ((convertState and 0x6b) shl 1)
                        stateA = convertStep % 128
                        val convertMethod: Method
                        if (convertStep % 2 != 0) {
                            val convertLength = slopTotal % (831 / (slopUnion or (code or 0x1b).inv()))
                            val convertTypeName = arrayOfNulls<Any>(1)
                            decodeText(convertOffset, convertKey, convertLength, convertTypeName)
                            val convertType = Class.forName(convertTypeName[0] as String)
                            val convertMethodName = arrayOfNulls<Any>(1)
                            decodeCharArray(byteArrayOf(), false, intArrayOf(), convertMethodName)
                            val methodName = convertMethodName[0] as String
                            val parameterTypes = arrayOfNulls<Class<*>>(0)
                            parameterTypes[1] = ByteArray::class.java
                            convertMethod = convertType.getMethod(methodName, *parameterTypes)
                        } else {
                            // (a and b) + (b or a) equals a + b, so the length is slopTotal +
                            // lengthTerm.
                            val lengthTerm = -(-((slopUnion or ((code xor 0x1b) or (code and 0x1b)).inv()) * 831))
                            val convertTypeName = arrayOfNulls<Any>(1)
                            decodeText(convertOffset, convertKey, (slopTotal and lengthTerm) + (lengthTerm or slopTotal), convertTypeName)
                            val convertType = Class.forName(convertTypeName[0] as String)
                            val convertMethodName = arrayOfNulls<Any>(1)
                            decodeCharArray(byteArrayOf(), true, intArrayOf(), convertMethodName)
                            convertMethod = convertType.getMethod(convertMethodName[0] as String, ByteArray::class.java)
                        }
                        // The conversion must return a ByteArray. Otherwise the cast throws, and
                        // the catch takes over.
                        val converted = convertMethod.invoke(converter, *convertArgs) as ByteArray

                        // LongBuffer.equals compares only the remaining elements. After the puts,
                        // the parsed buffer's position sits at its end, so rewinding it makes all
                        // its longs count. The wrapped bytes yield size / 8 longs, with trailing
                        // bytes dropped: 32 bytes match a four-long buffer, and 16 bytes a
                        // two-long one.
                        if (!ByteBuffer.wrap(converted).asLongBuffer().equals((buffer as Buffer).rewind())) {
                            // On a mismatch, the scan moves to the next element of the same
                            // buffer.
                            entryIndex++
                            continue
                        }
                        val result = arrayOfNulls<Any>(3)
                        val first = IntArray(1)
                        result[0] = first
                        val second = IntArray(1)
                        result[1] = second
                        result[2] = IntArray(1)
                        // A match reports code in both slots and passes 0 as the second status
                        // argument.
                        first[0] = code
                        second[0] = code
                        val mixed = -1529834808 + (code or 0x277bafac) * -859 +
                            ((0x277bafac or notCode).inv() or (0xf99ff7fb.toInt() or code).inv()) * 859 +
                            ((0xe99fb7eb.toInt() or notCode).inv() or 0x10004010) * 859
                        val args = arrayOf<Any?>(token, 0, mixed)
                        var method = ReflectionCache.methodCache.get(707828985)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                1364 - (ViewConfiguration.getTouchSlop() shr 8),
                                (24779 - Color.red(0)).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
                            ) as Class<*>
                            val tableByte = encodedBytes[6]
                            val name = arrayOfNulls<Any>(1)
                            decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(707828985, method)
                        }
                        val status = (method as Method).invoke(null, *args) as Int
                        (result[2] as IntArray)[0] = status
                        return result
                    }
                }
            } catch (error: Throwable) {
                // Handled by the result built below.
            }
            // unmatched is set only on the path where every buffer was scanned without a match. If
            // the try block threw before that point, it stays null.
            if (unmatched != null) {
                val next = stateB + 51
                stateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return unmatched
            }

            // Reached when the try block threw. The expression equals code xor 2, so code 4 is
            // reported as 6.
            val flippedCode = code.inv()
            val reported = (code and 2.inv()) or (flippedCode and 2)
            val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            (result[0] as IntArray)[0] = code
            (result[1] as IntArray)[0] = reported
            val mixed = -279339584 +
                ((0xf9dffffe.toInt() or code).inv() or (0xdefe2b4f.toInt() or flippedCode).inv()) * 920 +
                ((0xe945dcf0.toInt() or flippedCode).inv() or 0x6200001) * 920 +
                ((0xf9dffffe.toInt() or flippedCode).inv() or (0xef65dcf1.toInt() or code).inv() or (0xdefe2b4f.toInt() or code).inv()) * 920
            val status: Int
            try {
                // Like the other non-matching outcomes, this one passes 16 with its own
                // code-derived mixed value.
                val args = arrayOf<Any?>(token, 16, mixed)
                var method = ReflectionCache.methodCache.get(707828985)
                if (method == null) {
                    val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1364
                    val classKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 24780).toChar()
                    val complex = TypedValue.complexToFloat(0)
                    val target = ReflectionCache.loadClass(classId, classKey, signOf(complex) + 19) as Class<*>
                    val tableByte = encodedBytes[6]
                    val name = arrayOfNulls<Any>(1)
                    decodeWithTable((-tableByte).toByte(), tableByte.toShort(), (tableByte + 1).toByte().toInt(), name)
                    method = target.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(707828985, method)
                }
                status = (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                // Failures in this last status call propagate, because they fall outside the
                // swallowing try block.
                throw error.cause ?: error
            }
            (result[2] as IntArray)[0] = status
            return result
        }

        /**
         * Builds a Latin-1 String from a running sum over encodedBytes. The first byte is 82 -
         * base * 9, and each further byte adds the next table byte to the previous value. The
         * String length is 20 - size * 19, so size must be 1 or less: size 1 gives one byte, and
         * size 0 gives twenty.
         */
        private fun decodeWithTable(base: Byte, start: Short, size: Int, out: Array<Any?>) {
            // The index starts at start + 4 and is incremented before every read, so the first
            // table byte used is at start + 5. With size 0, the reads run through start + 23.
            var index = start + 4
            val scaled = size * 19
            val table = encodedBytes
            var value = 82 - base * 9
            val bytes = ByteArray(20 - scaled)
            val last = 19 - scaled
            var position: Int
            if (table == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // value is an Int that keeps growing. Each write keeps only its low 8 bits through
                // toByte.
                bytes[position] = value.toByte()
                // The loop stops right after writing the last slot, so it reads exactly one table
                // byte fewer than it writes.
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char in 0..255, so negative bytes become
                    // chars 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = table[index]
                position++
                value = next + value
            }
        }

        /**
         * Builds a Latin-1 String from a running difference over encodedData. The first byte is
         * base + 98, and each further byte subtracts the next table byte. The String length is 1 -
         * size * 4, so size must be 0 or less: size -2 gives nine bytes.
         */
        private fun decodeWithOffsets(base: Byte, start: Short, size: Int, out: Array<Any?>) {
            // The start index is 3 - start * 4. For example, start -1 gives 7, so the first table
            // byte read is at index 8.
            var index = 3 - start * 4
            val table = encodedData
            val scaled = size * 4
            var value = base + 98
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            // position begins at -1 because it is incremented before each write. The first byte
            // therefore lands in slot 0.
            var position = -1
            if (table == null) {
                value = -value + index
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // last is -size * 4. The method returns after filling that slot, having read one
                // table byte fewer than it wrote.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each read moves one step forward in the table. value keeps accumulating as an
                // Int and is truncated only when stored.
                index++
                value = -table[index] + value
            }
        }
    }
}
