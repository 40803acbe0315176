/*
 * Turns one extension parameter string into a key/value pair, but first runs a reflective check
 * that reads a stored stamp and a cached result array through ReflectionRegistry. If the stamp is
 * unset or the deadline derived from it has passed, the check rebuilds the array and stores both.
 * Class, field and method names for these calls are built at run time by decodeString,
 * decodeFieldName, decodeReporterName and decodeMethodName from the byte tables, seeds and charKey
 * held here. The array's first two slots are then compared: on a match it goes to a cached write
 * method, otherwise a reporting method is called first. Only after that does invoke(Any?) hand the
 * text to invoke(String), while branchCounter, readCounter and the string counters are plain
 * fields shared by every caller and rewritten modulo 128 along the way.
 */
package io.ktor.websocket

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.DecodeState
import guard.ReflectionRegistry
import io.ktor.http.`URLParserKt$parseQuery$1`
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Being an (Any?) -> Pair function value lets WebSocketExtensionHeader.parseParameters pass this
 * object straight to Sequence.map.
 */
internal object ParameterPairParser : (Any?) -> Pair<String, String> {
    /**
     * Set once by initKey in init and passed as the second int argument to the per-character
     * transform in decodeString, so it must be assigned before any name is decoded.
     */
    private var charKey: Int = 0
    private val methodNameTable: ByteArray = byteArrayOf()
    private val methodNameSeed: Int = 67
    private var stringCounterBase: Int = 0
    private var stringCounter: Int = 1
    private val reporterNameTable: ByteArray = byteArrayOf()
    private val reporterNameSeed: Int = 239
    private val fieldNameTable: ByteArray = byteArrayOf()
    private val fieldNameSeed: Int = 142
    /**
     * branchCounter and readCounter feed each other: each update adds a constant to the other and
     * takes the result modulo 128, so both stay in 0..127, and the parity of the sum chooses
     * branches in init, invoke and invoke(String).
     */
    private var branchCounter: Int = 0
    private var readCounter: Int = 1

    init {
        // initKey runs first so charKey is in place before anything in this object decodes a
        // string.
        initKey()
        val next = branchCounter + 53
        readCounter = next % 128
        // With both counters at their start values, next is 0 + 53 = 53, readCounter becomes 53,
        // and 53 is odd, so the throw is skipped on first load.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Runs the reflective verification and then parses the given parameter.
     */
    override fun invoke(p1: Any?): Pair<String, String> {
        // On the first call after init, first is 0 + 1 = 1, readCounter becomes 1, and the odd
        // value selects the reflective check below.
        val first = branchCounter + 1
        readCounter = first % 128
        if (first % 2 != 0) {
            // loadClass receives three values, each built by combining a platform call with a
            // constant. The public static field of the returned class holds the stamp, and
            // decodeFieldName supplies that field's name.
            val stampClass = ReflectionRegistry.loadClass(
                (android.os.Process.myPid() shr 22) + 392,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15,
                (5440 - Gravity.getAbsoluteGravity(0, 0)).toChar()
            ) as Class<*>
            val stampNameKey: Byte = 0
            val stampNameLength = (stampNameKey + 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            // With key 0 and length byte 1, decodeFieldName builds 5 - 1 = 4 bytes and starts
            // reading its table at index 7 - 1 * 3 = 4.
            decodeFieldName(stampNameKey, stampNameLength.toShort(), stampNameLength, stampName)
            val stamp = stampClass.getField(stampName[0] as String).getLong(null)
            var result: Array<Any?>? = null
            var reused = false
            // A stamp of -1 means nothing has been stored yet, so the reuse test is skipped and
            // the rebuild path below runs.
            if (stamp != -1L) {
                // The cached array is reused only while the clock reading is at most stamp + 1854.
                // For example, a stamp of 10000 gives a deadline of 11854: a reading of 11000
                // reuses the array and 12000 forces a rebuild.
                val deadline = stamp + 1854L
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val clockClassName = arrayOfNulls<Any>(1)
                // Each decodeString call here and below passes, in order, the source chars,
                // rotation amount, reverse flag, output length and per-char offset, and receives
                // its String in the one-slot array.
                decodeString(
                    charArrayOf(),
                    packedPositionForGroup.compareTo(0L) + 16,
                    true,
                    22 - TextUtils.getOffsetAfter("", 0),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 116,
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    2 - TextUtils.indexOf("", '0', 0, 0),
                    true,
                    14 - MotionEvent.axisFromString(""),
                    View.resolveSizeAndState(0, 0, 0) + 120,
                    clockMethodName
                )
                if (deadline >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long) {
                    val resultClass = ReflectionRegistry.loadClass(
                        391 - TextUtils.lastIndexOf("", '0', 0),
                        15 - Gravity.getAbsoluteGravity(0, 0),
                        (MotionEvent.axisFromString("") + 5441).toChar()
                    ) as Class<*>
                    // The name key comes from entry 5 of fieldNameTable minus one, and the length
                    // byte is one less than the key. Both are reused for the same field at 165, so
                    // reads and writes address one field.
                    val resultNameKey = (fieldNameTable[5] - 1).toByte()
                    val resultNameLength = (resultNameKey - 1).toByte()
                    val resultName = arrayOfNulls<Any>(1)
                    decodeFieldName(resultNameKey, resultNameLength.toShort(), resultNameLength, resultName)
                    // Reads the result array stored by the last rebuild; the field is static,
                    // hence the null receiver.
                    val cached = resultClass.getField(resultName[0] as String).get(null)
                    try {
                        // The constant -928365987 also goes to evaluate at 159, so the cached
                        // array and a fresh one are processed with the same value.
                        val args = arrayOf<Any?>(cached, -928365987, 0)
                        // ReflectionRegistry.members caches reflective members by int key: on a
                        // miss the method is looked up once and stored. Key 615279161 is shared
                        // with the write lookups at 214 and 300, so whichever path runs first
                        // fills it for the others.
                        var writer: Any? = ReflectionRegistry.members.get(615279161)
                        if (writer == null) {
                            writer = (ReflectionRegistry.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1716,
                                15 - TextUtils.indexOf("", '0', 0, 0),
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod(
                                "write",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.members.put(615279161, writer)
                        }
                        // Setting reused keeps the rebuild block from running, so the cached array
                        // and stamp stay unchanged until the deadline passes.
                        result = (writer as Method).invoke(null, *args) as Array<Any?>?
                        reused = true
                    } catch (e: Throwable) {
                        // Reflective calls wrap target failures, so rethrowing the cause gives
                        // callers the exception that the invoked code actually raised.
                        throw e.cause ?: e
                    }
                }
            }
            // The rebuild path hashes this object, builds a seed object, computes a new array,
            // then stores the array and a fresh clock reading so the next calls within the window
            // can reuse them.
            if (!reused) {
                val maxVolume = AudioTrack.getMaxVolume()
                val hashClassName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    15 - maxVolume.compareTo(0.0f),
                    false,
                    16 - ExpandableListView.getPackedPositionGroup(0L),
                    ExpandableListView.getPackedPositionGroup(0L) + 115,
                    hashClassName
                )
                val hashClass = Class.forName(hashClassName[0] as String)
                val hashMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    Color.blue(0) + 8,
                    true,
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 120,
                    hashMethodName
                )
                // The hash comes from a static method, named at run time, that takes one Any
                // argument and returns an Int.
                val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                val seed: Any? = try {
                    val args = arrayOf<Any?>(1444791497)
                    // The seed's Int constructor is cached under 239963865 and always called here
                    // with 1444791497.
                    var constructor: Any? = ReflectionRegistry.members.get(239963865)
                    if (constructor == null) {
                        constructor = (ReflectionRegistry.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 381,
                            11 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectionRegistry.members.put(239963865, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // evaluate combines the hash, the seed and the shared constant into the array
                // whose slots are checked after this block.
                result = `URLParserKt$parseQuery$1`.evaluate(hash, seed, -928365987)
                val resultClass = ReflectionRegistry.loadClass(
                    392 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    TextUtils.indexOf("", "", 0) + 15,
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 5440).toChar()
                ) as Class<*>
                val resultNameKey = (fieldNameTable[5] - 1).toByte()
                val resultNameLength = (resultNameKey - 1).toByte()
                val resultName = arrayOfNulls<Any>(1)
                decodeFieldName(resultNameKey, resultNameLength.toShort(), resultNameLength, resultName)
                // The array is stored before the stamp at 205, so if the clock read fails in
                // between, the new array sits beside the old stamp.
                resultClass.getField(resultName[0] as String).set(null, result)
                val now: Long = try {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        15 - TextUtils.lastIndexOf("", '0'),
                        true,
                        Color.blue(0) + 22,
                        zoomControlsTimeout.compareTo(0L) + 115,
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val length = PointF.length(0.0f, 0.0f)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        3 - Color.red(0),
                        true,
                        15 - length.compareTo(0.0f),
                        (ViewConfiguration.getTouchSlop() shr 8) + 120,
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure while reading the clock becomes a bare RuntimeException with no
                    // message or cause.
                    throw RuntimeException()
                }
                val stampTarget = ReflectionRegistry.loadClass(
                    392 - (ViewConfiguration.getTouchSlop() shr 8),
                    15 - (android.os.Process.myTid() shr 22),
                    (MotionEvent.axisFromString("") + 5441).toChar()
                ) as Class<*>
                val stampKey: Byte = 0
                val stampLength = (stampKey + 1).toByte()
                val stampTargetName = arrayOfNulls<Any>(1)
                decodeFieldName(stampKey, stampLength.toShort(), stampLength, stampTargetName)
                stampTarget.getField(stampTargetName[0] as String).set(null, now)
            }
            // Slots 0 and 1 are IntArrays compared by their first element, slot 2 is read as a
            // String, and slot 3's first element is the int passed to write.
            val values = result!!
            val expected = (values[1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            // A match skips reporting and only passes the array and the slot 3 value to write.
            if (actual == expected) {
                val code = (values[3] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(values, code, 0)
                    var writer: Any? = ReflectionRegistry.members.get(615279161)
                    if (writer == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val classIndex = 1717 - uptimeMillis.compareTo(0L)
                        val classLength = KeyEvent.keyCodeFromString("") + 16
                        val length = PointF.length(0.0f, 0.0f)
                        writer = (ReflectionRegistry.loadClass(
                            classIndex,
                            classLength,
                            length.compareTo(0.0f).toChar()
                        ) as Class<*>).getMethod(
                            "write",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.members.put(615279161, writer)
                    }
                    (writer as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                ArrayList<String?>().add(values[2] as String?)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2,
                    false,
                    27 - scrollFriction.compareTo(0.0f),
                    TextUtils.getOffsetBefore("", 0) + 116,
                    contextClassName
                )
                val contextClass = Class.forName(contextClassName[0] as String)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    2 - complexToFraction.compareTo(0.0f),
                    true,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18,
                    123 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    contextMethodName
                )
                // The context comes from a static no-argument method named at run time and may be
                // null, which the reporter call tolerates.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val next = readCounter + 47
                    branchCounter = next % 128
                    if (next % 2 != 0) {
                        context = context.applicationContext
                        val failure = 96 / 0
                    } else {
                        context = context.applicationContext
                    }
                }
                // Threads without a Looper pass a null context to the reporter even when one was
                // obtained above.
                if (Looper.myLooper() == null) {
                    context = null
                }
                // The two ints differ here, so their xor is nonzero. For example, expected 5 and
                // actual 3 give 6, and the token is 0x79b6879c00000006. A negative xor is
                // sign-extended, which sets all upper bits first and so flips the constant's upper
                // half.
                val token = (expected xor actual).toLong() xor 0x79b6879c00000000L
                val next = branchCounter + 1
                readCounter = next % 128
                try {
                    val args = arrayOf<Any?>(context, token, 2042005406L)
                    val table = reporterNameTable
                    // Entries 33 and 35 of reporterNameTable each supply all three arguments of
                    // decodeReporterName, producing the class name and then the method name.
                    val classKey = table[33]
                    val classKeyCopy = classKey
                    val reporterClassName = arrayOfNulls<Any>(1)
                    decodeReporterName(classKey.toShort(), classKeyCopy.toInt(), classKeyCopy.toInt(), reporterClassName)
                    val reporterClass = Class.forName(reporterClassName[0] as String)
                    val methodKey = table[35]
                    val methodKeyCopy = methodKey
                    val reporterMethodName = arrayOfNulls<Any>(1)
                    decodeReporterName(methodKey.toShort(), methodKeyCopy.toInt(), methodKeyCopy.toInt(), reporterMethodName)
                    // The reporter must be a public static method taking (Context, long, long),
                    // and it receives the context, the token and 2042005406.
                    reporterClass.getMethod(
                        reporterMethodName[0] as String,
                        Context::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After reporting, the mismatch path makes the same write call as the match path,
                // so both branches end by passing slot 3 and the array to write.
                val code = (values[3] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(values, code, 0)
                    var writer: Any? = ReflectionRegistry.members.get(615279161)
                    if (writer == null) {
                        writer = (ReflectionRegistry.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 1716,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                            (android.os.Process.myPid() shr 22).toChar()
                        ) as Class<*>).getMethod(
                            "write",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.members.put(615279161, writer)
                    }
                    (writer as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val last = branchCounter + 119
                readCounter = last % 128
            }
            // A null or non-String parameter fails this cast before any splitting happens.
            return invoke(p1 as String)
        }
        // When the parity test at 53 gives an even value, the method reads the stored stamp and
        // then throws NullPointerException instead of parsing.
        val stampClass = ReflectionRegistry.loadClass(
            ExpandableListView.getPackedPositionChild(0L) + 393,
            (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
            (5440 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
        ) as Class<*>
        val stampNameKey: Byte = 0
        val stampNameLength = (stampNameKey + 1).toByte()
        val stampName = arrayOfNulls<Any>(1)
        decodeFieldName(stampNameKey, stampNameLength.toShort(), stampNameLength, stampName)
        stampClass.getField(stampName[0] as String).getLong(null)
        throw NullPointerException()
    }

    /**
     * Decodes an obfuscated string: shifts every char, passes it through a reflective
     * transform, then optionally rotates and reverses the result.
     */
    private fun decodeString(
        source: CharArray,
        shift: Int,
        reverse: Boolean,
        length: Int,
        offset: Int,
        out: Array<Any?>
    ) {
        // The loop never advances state.index itself: the reflective advance method called with
        // state twice must do that, or the loop would not end. Each character is the source char
        // plus offset, then passed through the transform method cached under -328713250 together
        // with charKey.
        val state = DecodeState()
        var chars = CharArray(length)
        state.index = 0
        val next = stringCounterBase + 23
        stringCounter = next % 128
        while (state.index < length) {
            state.current = source[state.index]
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val original = chars[position]
            val key = charKey
            val transformed: Char = try {
                val args = arrayOf<Any?>(original.code, key)
                var transform: Any? = ReflectionRegistry.members.get(-328713250)
                if (transform == null) {
                    val classIndex = TextUtils.getCapsMode("", 0, 0) + 1026
                    val classLength = 16 - TextUtils.indexOf("", "", 0, 0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val transformClass = ReflectionRegistry.loadClass(
                        classIndex,
                        classLength,
                        (currentThreadTimeMillis.compareTo(-1L) - 1).toChar()
                    ) as Class<*>
                    val nameKey: Byte = 0
                    val nameKeyCopy = nameKey
                    val transformName = arrayOfNulls<Any>(1)
                    // With all arguments 0, decodeMethodName builds a one-byte name starting at
                    // table index 3.
                    decodeMethodName(nameKey.toShort(), nameKeyCopy, nameKeyCopy.toShort(), transformName)
                    transform = transformClass.getMethod(
                        transformName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.members.put(-328713250, transform)
                }
                (transform as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = transformed
            try {
                val args = arrayOf<Any?>(state, state)
                // The advance method is cached under 143245876 and is shared with the reverse loop
                // below.
                var advance: Any? = ReflectionRegistry.members.get(143245876)
                if (advance == null) {
                    advance = (ReflectionRegistry.loadClass(
                        133 - TextUtils.getOffsetBefore("", 0),
                        16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (View.combineMeasuredStates(0, 0) + 49276).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.members.put(143245876, advance)
                }
                (advance as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift: the chars from index shift onward move to the front and the first
        // shift chars go to the end. For example, "abcde" with shift 2 becomes "cdeab". A shift of
        // 0 or less leaves the order as it is.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        // Reversal reads from the end of chars; with "cdeab" the result is "baedc". As in the
        // first loop, advance must step state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance: Any? = ReflectionRegistry.members.get(143245876)
                    if (advance == null) {
                        val classIndex = 132 - ExpandableListView.getPackedPositionChild(0L)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        advance = (ReflectionRegistry.loadClass(
                            classIndex,
                            16 - packedPositionForGroup.compareTo(0L),
                            (49276 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.members.put(143245876, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = stringCounterBase + 81
                stringCounter = step % 128
            }
            chars = reversed
        }
        // Results leave through the caller's one-slot array, not a return value.
        out[0] = String(chars)
    }

    /**
     * Splits at the first delimiter: '-' when readCounter + 37 is odd, otherwise '='. With no
     * delimiter the whole string becomes the key and the value is empty. Examples for '=': "a=b=c"
     * gives ("a", "b=c"), "a=" gives ("a", ""), and "=b" gives ("", "b").
     */
    fun invoke(string: String): Pair<String, String> {
        val next = readCounter + 37
        branchCounter = next % 128
        var value = ""
        var index: Int
        if (next % 2 != 0) {
            index = string.indexOf('-')
            if (index < 0) {
                return string to ""
            }
        } else {
            index = string.indexOf('=')
            if (index < 0) {
                return string to ""
            }
        }
        val key = string.substring(0 until index)
        // Steps past the delimiter. If it was the last character, index equals the length and
        // value stays empty.
        index++
        if (index < string.length) {
            value = string.substring(index)
            val step = readCounter + 105
            branchCounter = step % 128
        }
        return key to value
    }

    private fun initKey() {
        // This constant reaches every per-character transform call as its key argument.
        charKey = -1837410672
    }

    /**
     * Output length is 5 - b1 and table reading starts at 7 - s * 3. The first byte is b * 5 +
     * 114, and each later byte is the previous value minus the next table entry minus 2. The bytes
     * become chars through the String(bytes, hibyte) constructor with high byte 0, so each char
     * takes one byte as its low eight bits.
     */
    private fun decodeFieldName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
        val table = fieldNameTable
        var index = 7 - s * 3
        var value = b * 5 + 114
        val length = 5 - b1
        val bytes = ByteArray(length)
        run decode@{
            var step: Int
            var written: Int
            if (table == null) {
                step = length
                written = 0
            } else {
                written = 1
                bytes[0] = value.toByte()
                if (written == length) {
                    return@decode
                }
                step = table[index].toInt()
            }
            while (true) {
                value = value - step - 2
                index++
                bytes[written++] = value.toByte()
                if (written == length) {
                    break
                }
                step = table[index].toInt()
            }
        }
        out[0] = java.lang.String(bytes, 0).toString()
    }

    /**
     * For an argument byte k used in all three places, the length is 67 - 53k, the first byte is
     * 99 + 16k and table reading starts at 4 + 66k. For k = 1 that gives 14 bytes, a first byte of
     * 115 and a start index of 70. Each later byte subtracts the next table entry plus 11 from the
     * previous value.
     */
    private fun decodeReporterName(s: Short, i: Int, i1: Int, out: Array<Any?>) {
        val length = 67 - i1 * 53
        val start = i * 16 + 99
        var current = s * 66 + 4
        val table = reporterNameTable
        val bytes = ByteArray(length)
        run decode@{
            var index: Int
            var step: Int
            var written: Int
            if (table == null) {
                index = current
                step = length
                written = 0
            } else {
                written = 1
                bytes[0] = start.toByte()
                if (written == length) {
                    return@decode
                }
                step = table[current].toInt()
                index = current
                current = start
            }
            while (true) {
                index++
                current = current - step - 11
                bytes[written++] = current.toByte()
                if (written == length) {
                    break
                }
                step = table[index].toInt()
            }
        }
        out[0] = java.lang.String(bytes, 0).toString()
    }

    /**
     * Builds s1 * 3 + 1 bytes. The first byte is 67 - 2b, and each later byte adds the table entry
     * that follows the start index 3 - 2s, so entries are added here while the other decoders
     * subtract them.
     */
    private fun decodeMethodName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
        val length = s1 * 3 + 1
        var index = 3 - s * 2
        var value = 67 - b * 2
        val table = methodNameTable
        val bytes = ByteArray(length)
        var written: Int
        if (table == null) {
            value = length + value
            written = 0
        } else {
            written = 0
        }
        while (true) {
            val nextWritten = written + 1
            bytes[written] = value.toByte()
            if (nextWritten == length) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            index++
            value += table[index]
            written = nextWritten
        }
    }
}
