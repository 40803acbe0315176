/*
 * Defines an exception for denied file access that hands its file, other file and reason straight
 * to FileSystemException, plus a mask-driven constructor that can replace the last two with null.
 * The companion holds an encoded character table, its long key and several step counters.
 * decodeString reads a run of that table, turns each char into a long through three static methods
 * found by reflection, and builds a String from the results. Each method is looked up once, stored
 * in ReflectionCache.methods under a fixed int key, and reused on later calls. The two decode
 * loops advance only through one of those reflective calls.
 */
package kotlin.io

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.File
import java.nio.ByteBuffer
import java.lang.reflect.Method

import kotlin.jvm.internal.DefaultConstructorMarker

import decoder.DecodeCursor
import decoder.ReflectionCache

/**
 * Passes file, other and reason to FileSystemException unchanged.
 */
public class AccessDeniedException(file: File, other: File?, reason: String?) : FileSystemException(file, other, reason) {

    /**
     * Kotlin default-argument constructor: bit 2 of mask makes other null and bit 4 makes reason
     * null, so mask 6 forwards only file. marker is not read.
     */
    constructor(file: File, other: File?, reason: String?, mask: Int, marker: DefaultConstructorMarker?) : this(
        file,
        run {
            if ((mask and 2) != 0) {
                // flowSeed is not changed here, so from 0 this stores 83 in flowState; parity is
                // never used.
                val next = flowSeed + 83
                flowState = next % 128
                val parity = next % 2
                null
            } else {
                other
            }
        },
        run {
            if ((mask and 4) != 0) {
                val next = flowSeed + 13
                flowState = next % 128
                // With flowSeed 0, next is 13, which is odd, so nothing is thrown. The throw
                // happens only when flowSeed is odd.
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                val parity = 2 % 2
                null
            } else {
                reason
            }
        }
    )

    private companion object {
        private val secondary: ByteArray = byteArrayOf()
        private val secondaryKey: Int
        private var flowCounter: Int
        private var flowCounterNext: Int
        private val primary: ByteArray
        private val primaryKey: Int
        private var callCounter: Int
        private var callCounterNext: Int
        // Encoded source chars read by decodeString; every index it computes must stay below the
        // table length set in init.
        private var charTable: CharArray
        // Passed unchanged as the third argument of the second reflective call for every
        // character.
        private var charTableKey: Long

        // Plain assignments; charTable and charTableKey are set last, after the counters and keys
        // above.
        init {
            secondaryKey = 152
            flowCounter = 0
            flowCounterNext = 1
            primary = byteArrayOf()
            primaryKey = 211
            callCounter = 0
            callCounterNext = 1
            // Unpack the character table from the packed ISO-8859-1 string
            val cs = CharArray(1707)
            val buffer = ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer()
            // Fixes charTable at 1707 chars, so offset plus rs must not exceed 1707 in the offset
            // + index branch.
            buffer.get(cs,0,1707)
            charTable = cs
            charTableKey = -3925961727461304732L
        }

        // decodeCounter picks the branch for a whole call; decodeToggle carries the step from the
        // loops into the final update of decodeCounter.
        private var decodeCounter = 0
        private var decodeToggle = 0
        // Read and written only by the mask constructor above.
        private var flowSeed = 0
        private var flowState = 0

        // Decodes rs characters of charTable through reflectively loaded helpers and stores the string in deobfuscated[0].
        private fun decodeString(s: Char, offset: Int, rs: Int, deobfuscated: Array<Any?>) {
            val unused = 2 % 2
            // The cursor is shared with the static method "c". This loop never increments index
            // itself, so it ends only if that call advances cursor.index.
            val cursor = DecodeCursor()
            // One long per output character, filled at the position read before "c" runs.
            val values = LongArray(rs)
            cursor.index = 0
            while (cursor.index < rs) {
                // decodeCounter does not change inside the loop, so every pass takes the same
                // branch. Starting from 0, each call with rs above 0 adds 92 mod 128 to
                // decodeCounter. It therefore stays even, step stays odd, and the else branch
                // runs. A call with rs 0 leaves decodeCounter at decodeToggle + 51 and can change
                // its parity.
                val step = decodeCounter + 55
                decodeToggle = step % 128
                // Both branches look up the same three cached methods. The even branch reads
                // charTable at offset shl index, while the odd branch reads at offset + index.
                if (step % 2 == 0) {
                    val position = cursor.index
                    // Shifts offset left by the loop index, so indexes 0, 1 and 2 read offset,
                    // offset*2 and offset*4.
                    val encoded = charTable[offset shl cursor.index]
                    val charValue: Long
                    try {
                        // Converts the char's code to a long through the cached one-int method.
                        val args = arrayOf<Any?>(encoded.code)
                        // On a cache miss, loads the class from three computed values, gets the
                        // method name from decodeShortString into name[0], and caches the Method.
                        // Later calls skip all of this.
                        var cached = ReflectionCache.methods.get(1945578060)
                        if (cached == null) {
                            val type = ReflectionCache.loadClass(-16775884 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 20,
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 44851).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeShortString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), name)
                            cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1945578060, cached)
                        }
                        // A null receiver means the method must be static; the result is cast
                        // straight to Long.
                        charValue = (cached as Method).invoke(null, *args) as Long
                    } catch (exception: Throwable) {
                        // Rethrows the target's own exception when the reflective call wrapped it,
                        // otherwise the caught one.
                        throw exception.cause ?: exception
                    }
                    val index = cursor.index.toLong()
                    val key = charTableKey
                    val decoded: Long
                    try {
                        // The argument order is charValue, index, charTableKey, then the code of
                        // s. It matches the long, long, long, int signature requested below, so s
                        // affects every character.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = s.code
                        args[2] = key
                        args[1] = index
                        args[0] = charValue
                        var cached = ReflectionCache.methods.get(1816247312)
                        if (cached == null) {
                            val type = ReflectionCache.loadClass((android.os.Process.myPid() shr 22) + 826,
                                16 - View.resolveSize(0, 0), TextUtils.getOffsetAfter("", 0).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeShortString(b.toShort(), b1.toShort(), b1.toInt(), name)
                            cached = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1816247312, cached)
                        }
                        decoded = (cached as Method).invoke(null, *args) as Long
                    } catch (exception: Throwable) {
                        throw exception.cause ?: exception
                    }
                    values[position] = decoded
                    try {
                        // Passes the same cursor as both arguments, which is how the loop index
                        // moves on.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var cached = ReflectionCache.methods.get(795419045)
                        if (cached == null) {
                            cached = (ReflectionCache.loadClass(1805
                                    - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 20,
                                (android.os.Process.myPid() shr 22).toChar()) as Class<*>)
                                .getMethod("c", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(795419045, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (exception: Throwable) {
                        throw exception.cause ?: exception
                    }
                } else {
                    val position = cursor.index
                    // Reads consecutive chars, so offset 10 with rs 3 uses charTable[10],
                    // charTable[11] and charTable[12].
                    val encoded = charTable[offset + cursor.index]
                    val charValue: Long
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        var cached = ReflectionCache.methods.get(1945578060)
                        if (cached == null) {
                            val type = ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                    shr 16) + 1332, TextUtils.indexOf("", "", 0) + 20,
                                (44851 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeShortString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), name)
                            cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1945578060, cached)
                        }
                        charValue = (cached as Method).invoke(null, *args) as Long
                    } catch (exception: Throwable) {
                        throw exception.cause ?: exception
                    }
                    val index = cursor.index.toLong()
                    val key = charTableKey
                    val decoded: Long
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = s.code
                        args[2] = key
                        args[1] = index
                        args[0] = charValue
                        var cached = ReflectionCache.methods.get(1816247312)
                        if (cached == null) {
                            val first = (ViewConfiguration.getScrollBarSize() shr 8) + 826
                            val length = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(first,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeShortString(b.toShort(), b1.toShort(), b1.toInt(), name)
                            cached = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1816247312, cached)
                        }
                        decoded = (cached as Method).invoke(null, *args) as Long
                    } catch (exception: Throwable) {
                        throw exception.cause ?: exception
                    }
                    values[position] = decoded
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var cached = ReflectionCache.methods.get(795419045)
                        if (cached == null) {
                            val first = ExpandableListView.getPackedPositionChild(0L) + 1806
                            val second = Color.red(0) + 20
                            val uptimeMillis = SystemClock.uptimeMillis()
                            cached = (ReflectionCache.loadClass(first, second,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar())
                                    as Class<*>)
                                .getMethod("c", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(795419045, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (exception: Throwable) {
                        throw exception.cause ?: exception
                    }
                }
            }

            // The second pass narrows each long to Int and then to Char, keeping only the low 16
            // bits. For example, 0x10041 becomes 'A'.
            val chars = CharArray(rs)
            cursor.index = 0
            while (cursor.index < rs) {
                val step = decodeCounter + 41
                decodeToggle = step % 128
                val parity = step % 2
                // As in the first loop, cursor.index moves only through the "c" call below.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var cached = ReflectionCache.methods.get(795419045)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 1805, Color.red(0) + 20, TextUtils.indexOf("", "").toChar()) as Class<*>)
                            .getMethod("c", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(795419045, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
            }
            // The caller must pass an array with at least one slot; the string goes into slot 0.
            val result = String(chars)
            // Updates decodeCounter from the last loop step, which decides the branch for the next
            // call.
            val step = decodeToggle + 51
            decodeCounter = step % 128
            val parity = step % 2
            deobfuscated[0] = result
        }
    }
}
