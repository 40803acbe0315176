/*
 * Builds a text with an XOR stream whose per-character steps run through helper methods looked up
 * by reflection, then logs it. invoke prepares the seed arguments and an out-array, decryptText
 * fills the array's single slot, and decodeName supplies method names for the lookups. The
 * companion's counters and key fields are shared by every instance. Resolved methods are cached in
 * CipherRuntime.methodCache under fixed integer keys, so each lookup runs once per key and later
 * calls reuse the cached method.
 */
package com.dalnedor.android.virtualotp.ui.addotp

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import common.CipherRuntime
import common.CipherState
import app.AppLog as Logger
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes a message and passes it to [Logger] each time it runs.
 */
internal class BackPressedCoroutine : suspend (FlowCollector<Long>) -> Unit {

    /**
     * Takes nothing from the collector and emits nothing to it; its only effect is the logged
     * text. The guard counters are advanced modulo 128 before and after the work, so they stay in
     * 0..127.
     */
    override suspend fun invoke(collector: FlowCollector<Long>) {
        val i = 2 % 2
        val i1 = guardNext + 125
        guardIndex = i1 % 128
        val i2 = i1 % 2
        val cs = CharArray(0)
        val uptimeMillis = SystemClock.uptimeMillis()
        // The sign of the uptime picks the seed: an uptime above zero gives sign 1, so c is 1 - 1
        // = 0; only a zero or negative uptime would give 1 or 2.
        val c = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
        val cs1 = CharArray(0)
        val cs2 = CharArray(0)
        val alpha = Color.alpha(0)
        // A one-slot array acts as an out-parameter: decryptText stores its result in os[0]
        // instead of returning it.
        val os = arrayOfNulls<Any>(1)
        decryptText(cs, c, cs1, cs2, alpha, os)
        // Interning returns the pooled copy of the text before it is logged.
        Logger.log((os[0] as String).intern())
        val i3 = guardIndex + 107
        guardNext = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {

        /**
         * Source bytes for decodeName; each name byte after the first subtracts one entry from the
         * running value.
         */
        private val encodedBytes = byteArrayOf()
        private val keyLength = 11
        /**
         * decryptText advances index10 and index11 modulo 128, like the guard counters in invoke;
         * as companion fields their values carry over between calls.
         */
        private var index10 = 0
        private var index11 = 1
        private var guardIndex = 0
        private var guardNext = 1
        /**
         * Key material mixed into every output character; each value is XORed with the same 64-bit
         * mask, then keyInt is narrowed to 32 bits and keyChar to 16 bits.
         */
        private var keyLong: Long = -1795868021868850120
        private var keyInt: Int = -76050903
        private var keyChar: Char = '\u8E29'

        /**
         * Produces one output character per character of cs, so the result has the same length as
         * cs and an empty cs skips the loop. cs2 and cs1 are copied first so the caller's arrays
         * are not written to; cs3 starts as cs2 with its first char XORed by c, and cs4 as cs1
         * with i added to its third char.
         */
        private fun decryptText(
            cs: CharArray,
            c: Char,
            cs1: CharArray,
            cs2: CharArray,
            i: Int,
            os: Array<Any?>
        ) {
            val i1 = 2 % 2
            val callback = CipherState()
            val length = cs2.size
            val cs3 = CharArray(length)
            val length1 = cs1.size
            val cs4 = CharArray(length1)
            System.arraycopy(cs2, 0, cs3, 0, length)
            System.arraycopy(cs1, 0, cs4, 0, length1)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = cs4[2] + i
            val length2 = cs.size
            val cs5 = CharArray(length2)
            // callback carries the loop position and the current character between the reflective
            // helpers; position starts at 0 because it indexes both cs and cs5.
            callback.position = 0
            while (callback.position < length2) {
                // Each step resolves its helper methods reflectively and caches them by key.
                val intValue = try {
                    val args = arrayOf<Any?>(callback)
                    // The first helper takes the state and returns an int that is later used as an
                    // index into cs4.
                    var method = CipherRuntime.methodCache.get(-1390543439)
                    if (method == null) {
                        // The class arguments come from platform values: for a thread id below
                        // 2^22 the shift gives 0, so the numbers are 24 and 1138, and a long-press
                        // timeout below 65536 gives char 0.
                        val cls = CipherRuntime.loadClass(
                            (android.os.Process.myTid() shr 22) + 24,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            1138 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeName writes the method name into name[0]; here i1 is 0, so the
                        // name is one byte long and the loop ends before encodedBytes is read.
                        decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        CipherRuntime.methodCache.put(-1390543439, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and a throwable
                    // without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second helper's result indexes cs3 and cs4 and marks where this step's new
                // values are stored.
                val intValue1 = try {
                    val args = arrayOf<Any?>(callback)
                    var method = CipherRuntime.methodCache.get(1019528817)
                    if (method == null) {
                        val first = TextUtils.getOffsetBefore("", 0) + 19
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // combineMeasuredStates(0, 0) is 0, so the last argument is 234, and a
                        // positive global-action timeout makes the char 11049 - 1 = 11048.
                        val cls = CipherRuntime.loadClass(
                            first,
                            (11049 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            234 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        CipherRuntime.methodCache.put(1019528817, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The position is taken modulo 4, so cs3 needs at least four characters; at
                // position 5 the index is 1.
                val i2 = cs3[callback.position % 4].code * 32718
                val c1 = cs4[intValue]
                // The third helper receives the state with i2 and c1, and its return value is
                // discarded.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = c1.code
                    args[1] = i2
                    args[0] = callback
                    var method = CipherRuntime.methodCache.get(1375674572)
                    if (method == null) {
                        val length3 = PointF.length(0.0f, 0.0f)
                        // PointF.length(0, 0) is 0, so first is 16; complexToFraction of 0 is also
                        // 0, which makes the last argument 143.
                        val first = (if (length3 > 0.0f) 1 else if (length3 == 0.0f) 0 else -1) + 16
                        val second = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (CipherRuntime.loadClass(
                            first,
                            second,
                            143 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        CipherRuntime.methodCache.put(1375674572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i3 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                // The fourth helper combines i3 with c2 and returns the new char for cs4.
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = c2.code
                    args[0] = i3
                    var method = CipherRuntime.methodCache.get(1102106305)
                    if (method == null) {
                        // makeMeasureSpec(0, 0) is 0 and the trimmed length of an empty string is
                        // 0, so the first two arguments are 14 and the char 45954.
                        method = (CipherRuntime.loadClass(
                            14 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (TextUtils.getTrimmedLength("") + 45954).toChar(),
                            android.os.Process.getGidForName("") + 1679
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        CipherRuntime.methodCache.put(1102106305, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both tables are updated at the same index, from the fourth helper and from
                // callback.current, so the next step reads the new values.
                cs4[intValue1] = charValue
                cs3[intValue1] = callback.current
                val pos = callback.position
                val c3 = cs[callback.position]
                // The output char is the new cs3 value XOR the input char XOR the three masked
                // keys; only the low 16 bits survive the final toChar conversion.
                val mixed = cs3[intValue1].code.toLong() xor c3.code.toLong() xor
                        (keyLong xor 0x7d910137fb778e29L) xor
                        (keyInt.toLong() xor 0x7d910137fb778e29L).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7d910137fb778e29L).toInt().toChar().code.toLong()
                cs5[pos] = mixed.toInt().toChar()
                // Advancing position ends the loop once every input character has a matching char
                // in cs5.
                callback.position++
                val i4 = index11 + 73
                index10 = i4 % 128
                val i5 = i4 % 2
            }
            val s = String(cs5)
            // index11 is advanced modulo 128 after the loop, so it stays in 0..127.
            val i2 = index10 + 85
            index11 = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            // The result reaches the caller only through this out-array slot.
            os[0] = s
        }

        /**
         * Builds a string of 1 - 2 * i1 bytes, starting from a value derived from b and
         * subtracting successive encodedBytes entries, read from offset i + 5 onward, for each
         * further byte. Bytes map to chars as unsigned values 0..255.
         */
        private fun decodeName(i: Int, i1: Int, b: Byte, os: Array<Any?>) {
            var i2 = i + 4
            val bs = encodedBytes
            var i3 = 108 - b
            val i4 = i1 * 2
            val bs1 = ByteArray(1 - i4)
            val i5 = 0 - i4
            var i6: Int
            if (bs == null) {
                i3 = -i3 + i5
                i6 = 0
            } else {
                i6 = 0
            }
            while (true) {
                bs1[i6] = i3.toByte()
                i2++
                if (i6 == i5) {
                    // The loop stops once the write index reaches i5, so each slot of bs1 is
                    // written exactly once before the string is built.
                    os[0] = String(CharArray(bs1.size) {
                        (bs1[it].toInt() and 0xFF).toChar()
                    })
                    return
                }
                i6++
                i3 = -bs[i2] + i3
            }
        }
    }
}
