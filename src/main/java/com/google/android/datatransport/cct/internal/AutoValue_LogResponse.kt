package com.google.android.datatransport.cct.internal

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.StringCompanionObject
import support.CharCursor
import support.DecoderState
import support.InitHolder
import support.LogFacade
import support.ReflectionCache

/**
 * Value holder for a single wait time in milliseconds. The constructor is internal, so instances
 * come from code in this module. The companion object holds state and helpers that do not touch
 * that value.
 */
class AutoValue_LogResponse internal constructor(private val nextRequestWaitMillis: Long) :
    LogResponse() {
    /**
     * Returns the stored value unchanged. equals reads the other side through this getter, so any
     * LogResponse subclass is compared by it.
     */
    override fun getNextRequestWaitMillis(): Long {
        return this.nextRequestWaitMillis
    }

    /**
     * For a value of 1500 this produces LogResponse{nextRequestWaitMillis=1500}. It uses Long's
     * decimal text, so a negative value keeps its minus sign.
     */
    override fun toString(): String {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}"
    }

    /**
     * Identity is checked first. After that, any LogResponse, not only this class, counts as equal
     * when its getter returns the same wait time. Null and other types give false.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj is LogResponse) {
            val that: LogResponse = obj
            if (this.nextRequestWaitMillis == that.getNextRequestWaitMillis()) {
                return true
            }
        }
        return false
    }

    /**
     * Folds the 64-bit value into 32 bits by xoring its high half into its low half, then xors the
     * result with a fixed constant. Equal wait times therefore always hash alike, matching equals.
     * Example: for 5 the fold is 5 xor 0 = 5, giving 0xf4243 xor 5 = 0xf4246.
     */
    override fun hashCode(): Int {
        val waitMillis: Long = this.nextRequestWaitMillis
        return 0xf4243 xor (waitMillis xor (waitMillis ushr 32)).toInt()
    }

    companion object {
        /**
         * Xored with the Int keys and table entries before they are used as offsets, deltas or
         * lengths. Only its low bits survive the narrowing conversion that follows each xor.
         */
        private const val XOR_MASK = 0x60efce557c39d2baL

        // 0xbfa2b5584dfaff22 as a signed long
        private const val CHAR_KEY_MASK = -0x405d4aa7b20500deL

        /**
         * Short table that decodeString reads when encodedBytes is null. It starts out null and
         * nothing here assigns it.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Key table that decodeBytes reads from a start index upward. It is non-null as
         * initialised, so decodeBytes never takes its null branch.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyLength: Int = 52
        /**
         * counterA and counterB are set as step % 128 from each other throughout the decoders.
         * They stay within 0 to 127 as long as the sums are non-negative.
         */
        private var counterB = 0
        private var counterA = 1
        /**
         * Same pattern as counterA and counterB, but only reportFailure updates this pair.
         */
        private var reportCounterA = 0
        private var reportCounterB = 1
        /**
         * Round keys for decryptChars. charKeyA and charKeyC are first mixed with CHAR_KEY_MASK;
         * charKeyB and charKeyD go to the round function as they stand.
         */
        private var charKeyA = '\u19d8'
        private var charKeyB = '\u6de3'
        private var charKeyC = '\ue756'
        private var charKeyD = '\u7f8a'
        /**
         * Int keys for decodeString. intKeyA feeds the length, intKeyB the start position, intKeyC
         * the first-char call. Each is xored with XOR_MASK wherever it is used as a number.
         */
        private var intKeyB = -1368222208
        private var intKeyA = 2084164302
        private var intKeyC = -1580685427
        /**
         * Byte table that decodeString walks backwards. It is non-null as initialised, so it is
         * chosen over encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Decrypts the input two chars at a time in 16 rounds; the round function and
         * the cursor advance are resolved by reflection and cached.
         */
        private fun decryptChars(input: CharArray, length: Int, out: Array<Any?>) {
            // The cursor is passed twice to the reflected advance call at the end of each pass.
            // The loop depends on that call moving cursor.index forward, or it would never end.
            val cursor = CharCursor()
            val result = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            // These counter updates, like the ones inside the loop, never feed into the output
            // chars.
            var step = counterA + 11
            counterB = step % 128
            // Input is read in pairs, so its length must be even. An odd length would read one
            // element past the end.
            while (cursor.index < input.size) {
                step = counterA + 45
                counterB = step % 128
                block[0] = input[cursor.index]
                block[1] = input[cursor.index + 1]
                // Every pair restarts from this sum, and it drops by 40503 per round. After 16
                // rounds it reaches 58224 - 16 * 40503 = -589824, and it is already negative in
                // the third round.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = block[1]
                    val low = block[0].code
                    // The arithmetic is Int, not Char, so the shifted value plus sum can exceed 16
                    // bits. Only the round function's Char result narrows it.
                    val mixedLow = (low + sum) xor
                        ((low shl 4) + (charKeyC.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val shiftedLow = low ushr 5
                    val keyD = charKeyD
                    // The round function gets the other half, the mixed value, the shifted value
                    // and a key. Its Char result replaces block[1], and the second half-round
                    // below then uses this new value to update block[0].
                    val newHigh: Char = try {
                        val args = arrayOf<Any?>(high.code, mixedLow, shiftedLow, keyD.code)
                        // Looked up once and cached under a fixed key. Both half-rounds use the
                        // same key, so whichever runs first stores the method and the other reuses
                        // it.
                        var method: Any? = ReflectionCache.methods.get(1609238300)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val classKey = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            val classOffset = 106 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                classKey, classOffset,
                                19 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1609238300, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps any exception thrown by the called method. Rethrowing
                        // the cause lets callers see the original exception, or the wrapper itself
                        // when it has no cause.
                        throw e.cause ?: e
                    }
                    // block[1] must be updated before the second half is computed, because that
                    // half mixes the new high value. Swapping the order would change every output
                    // pair.
                    block[1] = newHigh
                    val lowChar = block[0]
                    val mixedHigh = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (charKeyA.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val keyB = charKeyB
                    val newLow: Char = try {
                        val args = arrayOf<Any?>(lowChar.code, mixedHigh, shiftedHigh, keyB.code)
                        var method: Any? = ReflectionCache.methods.get(1609238300)
                        if (method == null) {
                            val classKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                classKey,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 106,
                                19 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1609238300, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLow
                    sum -= 40503
                }
                // Only the state after all 16 rounds is written, and result keeps the input's
                // size.
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-22824067)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (62804 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1029,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12
                        ) as Class<*>
                        val seedByte: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(seedByte, (seedByte.toInt() or 0x25).toByte(), (-1).toShort(), nameOut)
                        // The method name comes from decodeBytes. With a count of 0 it is a single
                        // character.
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-22824067, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Takes the first length chars of result, so length must not exceed the input size or
            // the String constructor throws.
            out[0] = String(result, 0, length)
        }

        /**
         * Rebuilds a string from the encoded tables; each char is the previous one
         * plus a masked table entry, walking the table backwards.
         */
        private fun decodeString(offset: Int, delta: Short, seed: Int, lengthKey: Int, mask: Byte, out: Array<Any?>) {
            // state carries position, count, previous and current char. This method and the
            // reflected first-char call both work on this same cursor.
            val state = DecoderState()
            val builder = StringBuilder()
            val keyA = intKeyA
            // The length comes from a reflected two-Int call. A result of -1 means it is read from
            // the tables instead.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthKey, keyA)
                var method: Any? = ReflectionCache.methods.get(-1828551210)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 28512).toChar(),
                        1731 - ExpandableListView.getPackedPositionType(0L),
                        ExpandableListView.getPackedPositionType(0L) + 14
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1828551210, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is 1 only when the length came from a table. In that case it also moves
            // the start position up by one below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    // Each byte is passed as an Int to a reflected call that returns a Byte.
                    for (i in bytes.indices) {
                        val raw = bytes[i]
                        decoded[i] = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.methods.get(1022883668)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    1379 - Color.argb(0, 0, 0, 0),
                                    -16777193 - Color.rgb(0, 0, 0)
                                ) as Class<*>
                                val seedByte: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(seedByte, (seedByte + 5).toByte(), (-1).toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1022883668, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val keyB = intKeyB
                    // The offset becomes a table index through the same two-Int method used for
                    // the length; both share one cache key.
                    val index: Int = try {
                        val args = arrayOf<Any?>(offset, keyB)
                        var method: Any? = ReflectionCache.methods.get(-1828551210)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 28512).toChar(),
                                1731 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1828551210, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry and the intKeyA value are each xored with XOR_MASK, added,
                    // and narrowed to a Byte, so this length lies in -128..127. A non-positive
                    // result leaves the string empty.
                    length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                        (intKeyA.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Short-table path: same arithmetic, but narrowed to a Short, so lengths up to
                    // 32767 fit.
                    length = ((encodedShorts!![offset + (intKeyB.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (intKeyA.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips all decoding, and out[0] receives an empty string.
            if (length > 0) {
                // The position starts at the far end of the run because the loop reads with
                // position-- and consumes the table backwards. The first char comes from the
                // reflected call, not the loop.
                state.position = offset + length - 2 + (intKeyB.toLong() xor XOR_MASK).toInt() + fromTable
                val keyC = intKeyC
                // This call fills state.current with the first char and returns the builder it was
                // given, which is why the result is cast back to StringBuilder.
                val target: Any? = try {
                    val args = arrayOf<Any?>(state, seed, keyC, builder)
                    var method: Any? = ReflectionCache.methods.get(-945230586)
                    if (method == null) {
                        val classKey = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val classOffset = Color.green(0) + 1053
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            classKey, classOffset,
                            6 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        ) as Class<*>
                        val seedByte: Byte = 0
                        val base: Byte = seedByte
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(seedByte, base, (base - 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-945230586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Every later char is built from the one before it, so previous must hold the
                // first char before the loop starts.
                state.previous = state.current
                var bytes = encodedBytes
                // The decoded copy matters here only through its null check, which picks the table
                // the loop reads.
                if (bytes != null) {
                    val step = counterA + 101
                    counterB = step % 128
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes: Int
                if (bytes != null) {
                    val current = counterB
                    var step = current + 79
                    counterA = step % 128
                    step = current + 23
                    counterA = step % 128
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                state.count = 1
                // count starts at 1 because the first char is already in the builder, so the loop
                // appends length - 1 more.
                while (state.count < length) {
                    if (fromBytes != 0) {
                        val step = counterB + 103
                        counterA = step % 128
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // The entry plus delta is narrowed to a Byte before the xor, so it wraps
                        // within -128..127. Example with entry 5, delta 3 and mask 1: 8 xor 1 = 9,
                        // and a previous 'a' (97) gives 'j' (106).
                        state.current = state.previous + ((value + delta).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        // Short path: same rule, but wrapping at 16 bits, which allows larger
                        // steps between chars.
                        state.current = state.previous + ((value + delta).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Written even when the length check failed, so callers always find a String in
            // out[0].
            out[0] = builder.toString()
        }

        /**
         * Formats a message with the combined value and logs it. With a context it also
         * logs the context's class, shows the message as a toast and signals the own process.
         */
        @JvmStatic
        fun reportFailure(context: Context?, low: Long, high: Long) {
            // The report counters change here and in the loops, but they never affect the message
            // or the logging.
            var step = reportCounterA + 85
            reportCounterB = step % 128
            // Shifting high by 32 places it in the upper half, and low is not masked, so a
            // negative low also flips upper bits. Example: low 5 and high 1 give 0x100000005,
            // while low -1 and high 0 give -1.
            val combined = low xor (high shl 32)
            // Reading a static field through Field.get initialises InitHolder if it is not yet
            // initialised. The value itself is discarded.
            InitHolder::class.java.getField("IconCompatParcelizer").get(null)
            val companionField = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), TextUtils.lastIndexOf("", '0') + 9, companionField)
            // Reads a static field of StringCompanionObject, named by decryptChars. The value is
            // discarded.
            StringCompanionObject::class.java.getField(companionField[0] as String).get(null)
            step = reportCounterA + 41
            reportCounterB = step % 128
            // The locale comes from a static no-argument Locale method found by a decrypted name.
            // It is passed to the format call below.
            val locale: Any? = try {
                val nameOut = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), -16777206 - Color.rgb(0, 0, 0), nameOut)
                Locale::class.java.getMethod(nameOut[0] as String).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val formatArgs = arrayOfNulls<Any>(1)
            // Passes combined to a static Long method that takes a long. The result becomes the
            // single format argument. Every decodeString parameter here is computed from framework
            // calls at run time.
            val boxedValue: Any? = try {
                val args = arrayOf<Any?>(combined)
                val offset = 766819142 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val delta = (85 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toShort()
                val floatValue = TypedValue.complexToFloat(0)
                val seed = 571378495 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1)
                val lengthKey = TextUtils.indexOf("", '0', 0, 0) - 116
                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val mask = ((if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(offset, delta, seed, lengthKey, mask, nameOut)
                Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            formatArgs[0] = boxedValue
            val formatOut = arrayOfNulls<Any>(1)
            // The format pattern is decrypted separately from the method names and receives
            // exactly one argument.
            decryptChars(charArrayOf(), View.combineMeasuredStates(0, 0) + 59, formatOut)
            val format = formatOut[0] as String
            val message: Any? = try {
                // Passes formatArgs and 1 to a static Arrays method taking (Object[], int). Its
                // result becomes the format call's argument array.
                val copyArgs = arrayOf<Any?>(formatArgs, 1)
                val offset = View.MeasureSpec.getMode(0) + 766819149
                val delta = (-83 - TextUtils.getCapsMode("", 0, 0)).toShort()
                val seed = Drawable.resolveOpacity(0, 0) + 571378476
                val floatValue = TypedValue.complexToFloat(0)
                val lengthKey = -117 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1)
                val mask = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte()
                val copyName = arrayOfNulls<Any>(1)
                decodeString(offset, delta, seed, lengthKey, mask, copyName)
                val formatCall = arrayOf<Any?>(
                    locale, format,
                    Arrays::class.java.getMethod(copyName[0] as String, Array<Any>::class.java, Int::class.javaPrimitiveType)
                        .invoke(null, *copyArgs)
                )
                val maxVolume = AudioTrack.getMaxVolume()
                val formatName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 5,
                    formatName
                )
                // Only String's static format has the (Locale, String, Object[]) signature. Its
                // result is the message used for logging and for the toast.
                String::class.java.getMethod(
                    formatName[0] as String, Locale::class.java, String::class.java, Array<Any>::class.java
                ).invoke(null, *formatCall)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val expressionNameOut = arrayOfNulls<Any>(1)
            // The decoded name becomes the second argument of the Intrinsics call below, alongside
            // the message.
            decodeString(
                View.resolveSizeAndState(0, 0, 0) + 766819155,
                (MotionEvent.axisFromString("") + 40).toShort(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 571378479,
                TextUtils.getCapsMode("", 0, 0) - 117,
                (-1 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toByte(),
                expressionNameOut
            )
            val expressionName = expressionNameOut[0] as String
            try {
                val checkArgs = arrayOf<Any?>(message, expressionName)
                val minVolume = AudioTrack.getMinVolume()
                val offset = 766819166 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val delta = (-81 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort()
                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                val seed = 571378476 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)
                val lengthKey = (ViewConfiguration.getLongPressTimeout() shr 16) - 117
                val mask = Gravity.getAbsoluteGravity(0, 0).toByte()
                val checkName = arrayOfNulls<Any>(1)
                decodeString(offset, delta, seed, lengthKey, mask, checkName)
                // Calls an Intrinsics method with the message and that name. Anything it throws
                // reaches the caller unwrapped through the catch below.
                Intrinsics::class.java.getMethod(checkName[0] as String, Any::class.java, String::class.java)
                    .invoke(null, *checkArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Without a context, only the message is logged and the method returns. The toast and
            // the process steps run only with a context.
            if (context == null) {
                val logger = LogFacade::class.java.getField("IconCompatParcelizer").get(null)
                val uptime = SystemClock.uptimeMillis()
                val tagOut = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 9, tagOut)
                val tag = tagOut[0] as String
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                val paramNameOut = arrayOfNulls<Any>(1)
                decodeString(
                    766819192 - TextUtils.lastIndexOf("", '0', 0),
                    (-101 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toShort(),
                    571378493 - ExpandableListView.getPackedPositionType(0L),
                    -117 - (Process.myPid() shr 22),
                    (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toByte(),
                    paramNameOut
                )
                val paramName = paramNameOut[0] as String
                // Before the sinks are fetched, an Intrinsics method is called with the tag and a
                // decoded name.
                val sinks: Array<*> = try {
                    val checkArgs = arrayOf<Any?>(tag, paramName)
                    val checkName = arrayOfNulls<Any>(1)
                    decryptChars(charArrayOf(), 21 - View.MeasureSpec.makeMeasureSpec(0, 0), checkName)
                    Intrinsics::class.java.getMethod(checkName[0] as String, Any::class.java, String::class.java)
                        .invoke(null, *checkArgs)
                    // This static no-argument call returns the array of sinks that the tag is
                    // applied to.
                    LogFacade::class.java.getMethod("RemoteActionCompatParcelizer").invoke(null) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Sets the tag on every registered sink
                for (sink in sinks) {
                    val loopStep = reportCounterB + 23
                    reportCounterA = loopStep % 128
                    try {
                        // Each sink yields a ThreadLocal, and the tag is passed to a one-Object
                        // method of that ThreadLocal.
                        val tagHolder = LogFacade.Sink::class.java.getMethod("setContentView").invoke(sink)
                        val setArgs = arrayOf<Any?>(tag)
                        val setName = arrayOfNulls<Any>(1)
                        decryptChars(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 4, setName)
                        ThreadLocal::class.java.getMethod(setName[0] as String, Any::class.java)
                            .invoke(tagHolder, *setArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The default logger is the static field read earlier, cast to a Sink. It need not
                // be one of the sinks that received the tag.
                val defaultSink = logger as LogFacade.Sink
                val logArgs = arrayOfNulls<Any>(0)
                try {
                    val readArgs = arrayOf<Any?>(message, logArgs)
                    // Logs the message with an empty argument array through the sink's read
                    // method.
                    LogFacade.Sink::class.java.getMethod("read", String::class.java, Array<Any>::class.java)
                        .invoke(defaultSink, *readArgs)
                    return
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Same tag setup as the null branch, but the log entry is the context's class name
            // rather than the message.
            val logger = LogFacade::class.java.getField("IconCompatParcelizer").get(null)
            val tagOut = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), KeyEvent.normalizeMetaState(0) + 10, tagOut)
            val tag = tagOut[0] as String
            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
            val uptime = SystemClock.uptimeMillis()
            val paramNameOut = arrayOfNulls<Any>(1)
            decodeString(
                (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 766819192,
                (-101 - ExpandableListView.getPackedPositionType(0L)).toShort(),
                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 571378492,
                TextUtils.indexOf("", '0') - 116,
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                paramNameOut
            )
            val paramName = paramNameOut[0] as String
            val sinks: Array<*> = try {
                val checkArgs = arrayOf<Any?>(tag, paramName)
                val floatValue = TypedValue.complexToFloat(0)
                val checkName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    21 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1),
                    checkName
                )
                Intrinsics::class.java.getMethod(checkName[0] as String, Any::class.java, String::class.java)
                    .invoke(null, *checkArgs)
                LogFacade::class.java.getMethod("RemoteActionCompatParcelizer").invoke(null) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Sets the tag on every registered sink
            for (sink in sinks) {
                try {
                    val tagHolder = LogFacade.Sink::class.java.getMethod("setContentView").invoke(sink)
                    val setArgs = arrayOf<Any?>(tag)
                    val setName = arrayOfNulls<Any>(1)
                    // Unlike the null branch, the counter update here runs after each call instead
                    // of before it.
                    decryptChars(charArrayOf(), Process.getGidForName("") + 4, setName)
                    ThreadLocal::class.java.getMethod(setName[0] as String, Any::class.java)
                        .invoke(tagHolder, *setArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopStep = reportCounterB + 111
                reportCounterA = loopStep % 128
            }
            val defaultSink = logger as LogFacade.Sink
            val className: Any? = try {
                val classGetter = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 8 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), classGetter)
                // Two no-argument calls found by decoded names: one on the context, the next on
                // its result taken as a Class.
                val contextClass = Any::class.java.getMethod(classGetter[0] as String).invoke(context)
                val offset = (Process.myTid() shr 22) + 766819196
                val delta = (-96 - KeyEvent.keyCodeFromString("")).toShort()
                val seed = (KeyEvent.getMaxKeyCode() shr 16) + 571378480
                val lengthKey = TextUtils.indexOf("", '0', 0, 0) - 116
                val mask = (-1 - TextUtils.indexOf("", '0')).toByte()
                val nameGetter = arrayOfNulls<Any>(1)
                decodeString(offset, delta, seed, lengthKey, mask, nameGetter)
                Class::class.java.getMethod(nameGetter[0] as String).invoke(contextClass)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val logArgs = arrayOfNulls<Any>(0)
            try {
                // The message is not logged on this path; it only reaches the toast below.
                val readArgs = arrayOf<Any?>(className, logArgs)
                LogFacade.Sink::class.java.getMethod("read", String::class.java, Array<Any>::class.java)
                    .invoke(defaultSink, *readArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val text = message as CharSequence
            try {
                // The third argument, 0, is passed as the toast's duration.
                val toastArgs = arrayOf<Any?>(context, text, 0)
                val makeName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), -16777208 - Color.rgb(0, 0, 0), makeName)
                // The static Toast method taking (Context, CharSequence, int) creates the toast.
                // The following no-argument call acts on that instance.
                val toast = Toast::class.java.getMethod(
                    makeName[0] as String, Context::class.java, CharSequence::class.java, Int::class.javaPrimitiveType
                ).invoke(null, *toastArgs)
                val showName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), Process.getGidForName("") + 5, showName)
                Toast::class.java.getMethod(showName[0] as String).invoke(toast)
                val pidName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), pidName)
                // A static no-argument Process method returns an Int. That Int is then passed,
                // together with 9, to a static two-Int Process method.
                val pid = Process::class.java.getMethod(pidName[0] as String).invoke(null) as Int
                val signalArgs = arrayOf<Any?>(pid, 9)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val signalName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    10 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    signalName
                )
                Process::class.java.getMethod(
                    signalName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, *signalArgs)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a short ASCII name from the key table. */
        private fun decodeBytes(count: Byte, base: Byte, start: Short, out: Array<Any?>) {
            // keyIndex is incremented before each read, so the first key byte used is at start +
            // 5. The key must hold 2 * count entries from that index on.
            var keyIndex = start + 4
            // Produces 2 * count + 1 bytes. For a count of 0, as in every call here, only the
            // first byte is written and the key is never read.
            val size = count * 2 + 1
            var value = 105 - base
            val key = keyBytes
            val bytes = ByteArray(size)
            var index = 0
            if (key == null) {
                value += -keyIndex
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // Checked before the key is read, so the last byte never consumes a key entry.
                if (next == size) {
                    // One char per byte, as with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                keyIndex++
                value += -key!![keyIndex]
                index = next
            }
        }
    }
}
