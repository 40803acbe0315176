/*
 * Wraps a parameterless block as a two-argument coroutine lambda whose invokeSuspend runs the
 * block once and returns Unit. Before each new instance is built, create reads two long fields and
 * an array field reached through ReflectionCache. It compares a stored long with a value returned
 * by a reflected static method, and when they disagree it refreshes all three fields from further
 * reflected calls. It then compares the two ints held in the four-slot array and, if they differ,
 * passes their xor and a Context to another reflected method. invoke goes through runLambda, which
 * calls create and then invokeSuspend; the companion counters are static state shared by all of
 * these methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "DEPRECATION")

package o

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that runs [block]. [create] first compares the values stored behind
 * [ReflectionCache] and stores fresh ones when they do not match.
 */
internal class LogRequestsOnBackPressed(
    private val block: () -> Unit,
    continuation: Continuation<in LogRequestsOnBackPressed>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label = 0

    /**
     * Shared by every instance. The byte tables and keys feed the three decoders. The counter
     * pairs are updated crosswise: each step adds a constant to one member and stores the sum
     * modulo 128 in the other, so after any update the written value lies in 0..127.
     */
    companion object {
        private val nameTable = byteArrayOf()
        private val nameTableKey = 195
        private var decodeCounter = 0
        private var decodeState = 1
        private val methodNameTable = byteArrayOf()
        private val methodTableKey = 128
        private val fieldNameTable = byteArrayOf()
        private val fieldTableKey = 49
        private var branchCounter = 0
        private var branchState = 1
        /**
         * Read only by decodeString, where each key is xored with the same 64-bit constant before
         * being folded into every output character.
         */
        private var xorKeyLong = 1951728150443653648L
        private var xorKeyInt = 582495001
        private var xorKeyChar = '\ufa10'

        // Decodes an obfuscated string into out[0], one character per round.
        private fun decodeString(seed: Char, key: CharArray, data: CharArray, shift: Int, table: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val state = DecodeState()
            val length = key.size
            // Works on copies of key and table because both are rewritten on every round; the
            // caller's arrays stay untouched.
            val keyCopy = CharArray(length)
            val length1 = table.size
            val tableCopy = CharArray(length1)
            System.arraycopy(key, 0, keyCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, length1)
            // Only the first key character is mixed with seed, and only table slot 2 is offset by
            // shift, so table needs at least three entries.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length2 = data.size
            val result = CharArray(length2)
            // state.position is both the output index and the value handed to the reflected calls
            // below, which read and update state through the reference.
            state.position = 0
            val i2 = decodeCounter + 111
            decodeState = i2 % 128
            val i3 = i2 % 2
            // Each round produces exactly one output character, so result has the same length as
            // data.
            while (state.position < length2) {
                val i4 = decodeCounter + 25
                decodeState = i4 % 128
                val i5 = i4 % 2
                var intValue = 0
                var intValue1 = 0
                try {
                    val os1 = arrayOf<Any?>(state)
                    // The method is looked up by a fixed id; only when that lookup returns null is
                    // it resolved from arguments computed on the spot. Each sign test maps a
                    // platform result to -1, 0 or 1 before it is turned into a char or int.
                    var o1: Any? = ReflectionCache.lookup(-567144126)
                    if (o1 == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val c1 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val i6 = 20 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val i7 = 1933 - TextUtils.indexOf("", "", 0, 0)
                        val b: Byte = 0
                        val b1 = b
                        o1 = ReflectionCache.resolve(c1, i6, i7, 1885220902, false,
                            decodeName(b.toShort(), b1.toShort(), (b1.toInt() or 7).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    // The Int returned here indexes tableCopy, so it must stay below the table
                    // length.
                    intValue = (o1 as Method).invoke(null, *os1) as Int
                    val os2 = arrayOf<Any?>(state)
                    var o2: Any? = ReflectionCache.lookup(682775917)
                    if (o2 == null) {
                        val c1 = (59169 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        val i6 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12
                        val i7 = 468 - (ViewConfiguration.getTapTimeout() shr 16)
                        val b: Byte = 0
                        o2 = ReflectionCache.resolve(c1, i6, i7, -2032241655, false,
                            decodeName(b.toShort(), b.toShort(), nameTable.size.toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    intValue1 = (o2 as Method).invoke(null, *os2) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so that callers see the exception the target
                    // threw; when there is no cause, the wrapper itself is rethrown.
                    throw e.cause ?: e
                }
                // position % 4 cycles through the first four key characters, so once data has four
                // or more characters the key needs at least four entries.
                val i6 = keyCopy[state.position % 4].code * 32718
                val c1 = tableCopy[intValue]
                try {
                    // Arguments are packed in the parameter order (Object, int, int) declared at
                    // resolve; the call's return value is discarded, so its only effect is on
                    // state.
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = c1.code
                    os1[1] = i6
                    os1[0] = state
                    var o1: Any? = ReflectionCache.lookup(1799465764)
                    if (o1 == null) {
                        val c2 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val i7 = View.MeasureSpec.getSize(0) + 20
                        val i8 = 1933 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val b: Byte = 0
                        val b1 = b
                        o1 = ReflectionCache.resolve(c2, i7, i8, -986871232, false,
                            decodeName(b.toShort(), b1.toShort(), (b1 + 5).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character is scaled by 32718 and passed with the table character to a
                // two-int method whose Char result is written back below.
                val i7 = keyCopy[intValue1].code * 32718
                val c2 = tableCopy[intValue]
                var charValue = '\u0000'
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = c2.code
                    os1[0] = i7
                    var o1: Any? = ReflectionCache.lookup(1934756526)
                    if (o1 == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c3 = (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()
                        val i8 = (Process.myTid() shr 22) + 17
                        val i9 = -16775171 - Color.rgb(0, 0, 0)
                        val b: Byte = 0
                        val b1 = b
                        o1 = ReflectionCache.resolve(c3, i8, i9, -583128118, false,
                            decodeName(b.toShort(), b1.toShort(), b1.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    charValue = (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the table and key copies means each later round sees the
                // values changed by earlier rounds, so the characters cannot be produced out of
                // order.
                tableCopy[intValue1] = charValue
                // state.value is read here after the reflected calls, so it reflects whatever
                // those calls stored.
                keyCopy[intValue1] = state.value
                val index = state.position
                val c3 = data[state.position]
                // Each output char is the xor of the updated key char, the data char and three
                // terms taken from the companion keys, truncated to 16 bits by toInt().toChar().
                result[index] = (keyCopy[intValue1].code.toLong() xor c3.code.toLong() xor
                        (xorKeyLong xor 0x1b15ee698152fa10L) xor
                        (xorKeyInt.toLong() xor 0x1b15ee698152fa10L).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            // The result is returned only through out[0]; callers pass a one-slot array and cast
            // that slot to String.
            out[0] = String(result)
        }

        // Decodes a method name from nameTable.
        private fun decodeName(s: Short, s1: Short, s2: Short): String {
            // Output has s1*2 + 1 bytes. The first byte is 119 - s2, and reading starts at
            // nameTable index 4 - s*4; every later byte is the previous one plus the next table
            // byte, so output is a running sum.
            var i = 119 - s2
            val bs = nameTable
            val i1 = s1 * 2
            var i2 = 4 - s * 4
            val bs1 = ByteArray(i1 + 1)
            var i3: Int
            if (bs == null) {
                var i4 = i2
                i3 = 0
                i4++
                i = i2 + i1
                i2 = i4
            } else {
                i3 = 0
            }
            while (true) {
                bs1[i3] = i.toByte()
                if (i3 == i1) {
                    // This String(byte[], hibyte) constructor turns each byte into a char whose
                    // high byte is 0, so every character lies in 0..255.
                    return java.lang.String(bs1, 0).toString()
                }
                i3++
                val b = bs[i2]
                i2++
                i += b
            }
        }

        // Decodes a field name from fieldNameTable into out[0].
        private fun decodeFieldName(i: Int, b: Byte, i1: Int, out: Array<Any?>) {
            // Output length is 14 - i1 bytes and starts at i + 114. The index begins at b + 4 but
            // is incremented before each write, so table reads start at b + 5.
            var i2 = b + 4
            var i3 = i + 114
            val bs = fieldNameTable
            val bs1 = ByteArray(14 - i1)
            val i4 = 13 - i1
            var i5: Int
            if (bs == null) {
                i3 = i3 + -i2 - 2
                i5 = 0
            } else {
                i5 = 0
            }
            while (true) {
                i2++
                bs1[i5] = i3.toByte()
                if (i5 == i4) {
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i5++
                i3 = i3 + -bs[i2] - 2
            }
        }

        // Decodes a method name from methodNameTable into out[0].
        private fun decodeMethodName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
            // Output has s1*23 + 5 bytes and starts at s*37 + 82; reading starts at
            // methodNameTable index b*4 + 4, and each following byte subtracts the next table byte
            // from the previous one.
            val i = s1 * 23
            var i1 = s * 37 + 82
            val bs = methodNameTable
            var i2 = b * 4 + 4
            val bs1 = ByteArray(i + 5)
            val i3 = i + 4
            var i4: Int
            if (bs == null) {
                i1 += -i2
                i2++
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i1.toByte()
                val i5 = i4 + 1
                if (i4 == i3) {
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i1 += -bs[i2]
                i2++
                i4 = i5
            }
        }
    }

    /**
     * Counter updates here change only shared statics; the Unit result depends on neither of them.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i = 2 % 2
        val i1 = branchCounter + 1
        branchState = i1 % 128
        val i2 = i1 % 2
        // Rethrows a failed Result before the block runs, so the block runs only on success.
        result.getOrThrow()
        // Runs synchronously with no suspension point, so this call never returns
        // COROUTINE_SUSPENDED; any exception from block propagates to the caller.
        block()
        val unit = Unit
        val i3 = branchState + 71
        branchCounter = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = 2 % 2
        var o2: Any? = ReflectionCache.lookup(-2142283465)
        if (o2 == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val c = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 32401).toChar()
            val i1 = TextUtils.indexOf("", "") + 27
            val i2 = Process.getGidForName("") + 428
            val b = fieldNameTable[8]
            val b1 = b
            val os = arrayOfNulls<Any>(1)
            decodeFieldName((-b).toByte().toInt(), b1, (b1 + 1).toByte().toInt(), os)
            o2 = ReflectionCache.resolve(c, i1, i2, 774076499, false, os[0] as String, null)
        }
        // The field is static because getLong is called with a null receiver.
        val l = (o2 as Field).getLong(null)
        val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val cs = charArrayOf()
        val cs1 = charArrayOf()
        val resolveOpacity = Drawable.resolveOpacity(0, 0)
        val cs2 = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(c, cs, cs1, resolveOpacity, cs2, os)
        val c1 = Class.forName((os[0] as String).intern())
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val c2 = ((if (convertQuartSecToDecDegrees > 0.0) 1
            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 37276).toChar()
        val cs3 = charArrayOf()
        val cs4 = charArrayOf()
        val i1 = TextUtils.indexOf("", '0', 0, 0) + 1575519506
        val cs5 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(c2, cs3, cs4, i1, cs5, os1)
        // The decoded class and method name pick a static no-argument method returning Long; its
        // result is compared against the stored long.
        val longValue = c1.getDeclaredMethod((os1[0] as String).intern()).invoke(null) as Long
        var o3: Any? = ReflectionCache.lookup(1587391953)
        if (o3 == null) {
            val c3 = (TextUtils.getOffsetBefore("", 0) + 32402).toChar()
            val i2 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27
            val i3 = 427 - TextUtils.indexOf("", "", 0)
            val bs = fieldNameTable
            val b = (bs[8] + 1).toByte()
            val b1 = bs[4]
            val os2 = arrayOfNulls<Any>(1)
            decodeFieldName(b.toInt(), b1, (b1 - 2).toByte().toInt(), os2)
            o3 = ReflectionCache.resolve(c3, i2, i3, -252605259, false, os2[0] as String, null)
        }
        val os2: Array<Any?>
        // The check holds exactly when the new value lies between the old stored value and that
        // value plus 2047. Keeping the low 11 bits of the old value and shifting right by 11 makes
        // this so: with old 10000 (low bits 1808, stored 4), new 12047 gives 10239 shr 11 = 4 and
        // matches, while new 12048 gives 5 and takes the refresh branch.
        if (l == ((longValue - (((o3 as Field).getLong(null) shl 53) ushr 53)) shr 11)) {
            var o4: Any? = ReflectionCache.lookup(1658520242)
            if (o4 == null) {
                val c3 = (32402 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val i2 = 26 - TextUtils.indexOf("", '0', 0, 0)
                val length = PointF.length(0.0f, 0.0f)
                val i3 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 427
                val b = (-fieldNameTable[19]).toByte()
                val b1 = (b.toInt() or 0xa).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeFieldName(b.toInt(), b1, (b1.toInt() and 0x39).toByte().toInt(), os3)
                o4 = ReflectionCache.resolve(c3, i2, i3, -860412970, false, os3[0] as String, null)
            }
            // The array field is expected to hold IntArray in slots 0 and 1 and a nullable String
            // array in slot 3; slot 2 is not read here.
            val os3 = (o4 as Field).get(null) as Array<Any?>
            // Builds a fresh four-slot array that copies both ints and shares the same String
            // array, so later reads never touch the field's own IntArrays.
            os2 = arrayOfNulls(4)
            val first = IntArray(1)
            os2[0] = first
            val second = IntArray(1)
            os2[1] = second
            os2[2] = IntArray(1)
            val i2 = (os3[0] as IntArray)[0]
            val i3 = (os3[1] as IntArray)[0]
            val ss = os3[3] as Array<String?>?
            first[0] = i2
            second[0] = i3
            os2[3] = ss
            // Slot 2 is derived from this instance's identity hash through fixed masks and
            // multipliers, then passed through three shift-xor steps (13, 17, 5).
            val identityHashCode = System.identityHashCode(this)
            val i4 = -377943897 + ((identityHashCode.inv() or 0xb32777a2.toInt()).inv() or 0x8180050) * 446 +
                    ((identityHashCode or 0xbb3f77f2.toInt()).inv() or 0x3210720) * 446 - 470742512
            val i5 = (i4 shl 13) xor i4
            val i6 = i5 xor (i5 ushr 17)
            (os2[2] as IntArray)[0] = i6 xor (i6 shl 5)
        } else {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val c3 = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 27701).toChar()
            val cs6 = charArrayOf()
            val cs7 = charArrayOf()
            val minVolume = AudioTrack.getMinVolume()
            val i2 = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            val cs8 = charArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decodeString(c3, cs6, cs7, i2, cs8, os3)
            val c4 = Class.forName((os3[0] as String).intern())
            val c5 = (((Process.getThreadPriority(0) + 20) shr 6) + 20130).toChar()
            val cs9 = charArrayOf()
            val cs10 = charArrayOf()
            val indexOf = TextUtils.indexOf("", "", 0)
            val cs11 = charArrayOf()
            val os4 = arrayOfNulls<Any>(1)
            decodeString(c5, cs9, cs10, indexOf, cs11, os4)
            // The Context comes from a reflected static call and may be null; null is passed on as
            // it is.
            var context = c4.getMethod((os4[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val i3 = branchState + 7
                branchCounter = i3 % 128
                if (i3 % 2 != 0) {
                    val z = context is ContextWrapper
                    throw NullPointerException()
                }
                // A wrapper with no base context is dropped to null, because applicationContext
                // would need a base context; any other Context is replaced by its application
                // context.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                    val i4 = branchState + 69
                    branchCounter = i4 % 128
                    val i5 = i4 % 2
                }
            }
            val c6 = (30229 - Process.getGidForName("")).toChar()
            val cs12 = charArrayOf()
            val cs13 = charArrayOf()
            val resolveOpacity1 = Drawable.resolveOpacity(0, 0)
            val cs14 = charArrayOf()
            val os5 = arrayOfNulls<Any>(1)
            decodeString(c6, cs12, cs13, resolveOpacity1, cs14, os5)
            val c7 = Class.forName((os5[0] as String).intern())
            val c8 = (44142 - TextUtils.getOffsetBefore("", 0)).toChar()
            val cs15 = charArrayOf()
            val cs16 = charArrayOf()
            val i3 = ViewConfiguration.getKeyRepeatDelay() shr 16
            val cs17 = charArrayOf()
            val os6 = arrayOfNulls<Any>(1)
            decodeString(c8, cs15, cs16, i3, cs17, os6)
            // Passes this instance to a reflected static method whose Int result becomes the
            // second argument below.
            val intValue = c7.getMethod((os6[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            val i4 = branchCounter + 23
            branchState = i4 % 128
            val i5 = i4 % 2
            // The reflected method receives (Context, int, int, int) in that order and returns the
            // new four-slot array, which replaces os2 for the rest of create.
            os2 = try {
                val os7 = arrayOfNulls<Any>(4)
                os7[3] = -903840080
                os7[2] = 0
                os7[1] = intValue
                os7[0] = context
                val c9 = (TextUtils.indexOf("", '0') + 47927).toChar()
                val cs18 = charArrayOf()
                val cs19 = charArrayOf()
                val i6 = TextUtils.indexOf("", "") - 2015001435
                val cs20 = charArrayOf()
                val os8 = arrayOfNulls<Any>(1)
                decodeString(c9, cs18, cs19, i6, cs20, os8)
                val c10 = Class.forName((os8[0] as String).intern())
                val b = methodNameTable[18]
                val b1 = (b - 1).toByte()
                val os9 = arrayOfNulls<Any>(1)
                decodeMethodName(b.toShort(), b1, b1.toShort(), os9)
                c10.getMethod(os9[0] as String, Context::class.java, Int::class.java, Int::class.java, Int::class.java)
                    .invoke(null, *os7) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var o4: Any? = ReflectionCache.lookup(1658520242)
            if (o4 == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val c9 = (32403 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val i6 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26
                val i7 = 426 - TextUtils.lastIndexOf("", '0')
                val b = (-fieldNameTable[19]).toByte()
                val b1 = (b.toInt() or 0xa).toByte()
                val os7 = arrayOfNulls<Any>(1)
                decodeFieldName(b.toInt(), b1, (b1.toInt() and 0x39).toByte().toInt(), os7)
                o4 = ReflectionCache.resolve(c9, i6, i7, -860412970, false, os7[0] as String, null)
            }
            (o4 as Field).set(null, os2)
            val longValue1 = try {
                val c9 = View.resolveSize(0, 0).toChar()
                val cs18 = charArrayOf()
                val cs19 = charArrayOf()
                val i6 = ViewConfiguration.getLongPressTimeout() shr 16
                val cs20 = charArrayOf()
                val os7 = arrayOfNulls<Any>(1)
                decodeString(c9, cs18, cs19, i6, cs20, os7)
                val c10 = Class.forName((os7[0] as String).intern())
                val c11 = (37276 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                val cs21 = charArrayOf()
                val cs22 = charArrayOf()
                val i7 = ((Process.getThreadPriority(0) + 20) shr 6) + 1575519505
                val cs23 = charArrayOf()
                val os8 = arrayOfNulls<Any>(1)
                decodeString(c11, cs21, cs22, i7, cs23, os8)
                c10.getDeclaredMethod((os8[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var o5: Any? = ReflectionCache.lookup(1587391953)
            if (o5 == null) {
                val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
                val c9 = ((if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1)
                        + 32403).toChar()
                val i6 = 27 - KeyEvent.getDeadChar(0, 0)
                val i7 = TextUtils.getOffsetBefore("", 0) + 427
                val bs = fieldNameTable
                val b = (bs[8] + 1).toByte()
                val b1 = bs[4]
                val os7 = arrayOfNulls<Any>(1)
                decodeFieldName(b.toInt(), b1, (b1 - 2).toByte().toInt(), os7)
                o5 = ReflectionCache.resolve(c9, i6, i7, -252605259, false, os7[0] as String, null)
            }
            (o5 as Field).set(null, longValue1)
            var o6: Any? = ReflectionCache.lookup(-2142283465)
            if (o6 == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val c9 = (32403
                        - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                val i6 = Color.green(0) + 27
                val i7 = 427 - Gravity.getAbsoluteGravity(0, 0)
                val b = fieldNameTable[8]
                val b1 = b
                val os7 = arrayOfNulls<Any>(1)
                decodeFieldName((-b).toByte().toInt(), b1, (b1 + 1).toByte().toInt(), os7)
                o6 = ReflectionCache.resolve(c9, i6, i7, 774076499, false, os7[0] as String, null)
            }
            (o6 as Field).set(null, longValue1 shr 11)
        }
        val i2 = (os2[1] as IntArray)[0]
        val i3 = (os2[0] as IntArray)[0]
        if (i3 == i2) {
            val i4 = branchCounter + 13
            branchState = i4 % 128
            val i5 = i4 % 2
            // When the two ints are equal, only a local copy with a new slot 2 is built; no field
            // is written on this path.
            val os3 = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            os3[0] = first
            val second = IntArray(1)
            os3[1] = second
            os3[2] = IntArray(1)
            val i6 = (os2[2] as IntArray)[0]
            val i7 = (os2[0] as IntArray)[0]
            val i8 = (os2[1] as IntArray)[0]
            val ss = os2[3] as Array<String?>?
            first[0] = i7
            second[0] = i8
            os3[3] = ss
            val identityHashCode = System.identityHashCode(this)
            val i9 = i6 + (411340439 +
                    ((0xd7edefdf.toInt() or identityHashCode).inv() or (identityHashCode.inv() or 0x2fff7fad).inv()) * -318 +
                    ((0x2bbb5129 or identityHashCode).inv() or 0x4442e84) * -318 +
                    ((identityHashCode or 0xd444aed6.toInt()).inv() or 0xd3a9c15b.toInt()) * 318)
            val i10 = i9 xor (i9 shl 13)
            val i11 = i10 xor (i10 ushr 17)
            (os3[2] as IntArray)[0] = i11 xor (i11 shl 5)
        } else {
            // Copies the String array into a list, skipping the copy when the array is null.
            val list: MutableList<Any?> = ArrayList()
            val ss = os2[3] as Array<String?>?
            if (ss != null) {
                for (i4 in 0 until ss.size) {
                    list.add(ss[i4])
                }
            }
            val c3 = (27699 - Process.getGidForName("")).toChar()
            val cs6 = charArrayOf()
            val cs7 = charArrayOf()
            val resolveSize = View.resolveSize(0, 0)
            val cs8 = charArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decodeString(c3, cs6, cs7, resolveSize, cs8, os3)
            val c4 = Class.forName((os3[0] as String).intern())
            val c5 = (View.combineMeasuredStates(0, 0) + 20130).toChar()
            val cs9 = charArrayOf()
            val cs10 = charArrayOf()
            val i4 = -16777216 - Color.rgb(0, 0, 0)
            val cs11 = charArrayOf()
            val os5 = arrayOfNulls<Any>(1)
            decodeString(c5, cs9, cs10, i4, cs11, os5)
            var context = c4.getMethod((os5[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                if (context is ContextWrapper) {
                    val i5 = branchState + 81
                    branchCounter = i5 % 128
                    if (i5 % 2 != 0) {
                        val baseContext = context.baseContext
                        val i6 = 66 / 0
                        if (baseContext != null) {
                            // Only an application context, or null, ever reaches the call below.
                            context = context.applicationContext
                        } else {
                            context = null
                        }
                    } else if (context.baseContext != null) {
                        context = context.applicationContext
                    } else {
                        context = null
                    }
                } else {
                    context = context.applicationContext
                }
            }
            // On a thread without a Looper the Context is always replaced by null.
            if (Looper.myLooper() == null) {
                val i5 = branchState + 29
                branchCounter = i5 % 128
                if (i5 % 2 != 0) {
                    val i6 = 33 / 0
                }
                context = null
            }
            // The int xor is sign-extended before being mixed with the constant: i2 = 5 and i3 = 3
            // give 0x79655ff600000006, while a negative xor sets the upper 32 bits to ones first,
            // which inverts the constant's upper half.
            val l1 = (i2 xor i3).toLong() xor 0x79655ff600000000L
            try {
                val os6 = arrayOfNulls<Any>(3)
                os6[2] = 2036686846L
                os6[1] = l1
                os6[0] = context
                val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val c6 = ((if (convertQuartSecToDecDegrees1 > 0.0) 1
                    else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1) + 11434).toChar()
                val cs12 = charArrayOf()
                val cs13 = charArrayOf()
                val maxVolume = AudioTrack.getMaxVolume()
                val i5 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 253645270
                val cs14 = charArrayOf()
                val os7 = arrayOfNulls<Any>(1)
                decodeString(c6, cs12, cs13, i5, cs14, os7)
                val c7 = Class.forName((os7[0] as String).intern())
                val b = methodNameTable[18]
                val b1 = b
                val os9 = arrayOfNulls<Any>(1)
                decodeMethodName((b - 1).toByte().toShort(), b1, b1.toShort(), os9)
                // Invokes a reflected static method with (Context, long, long); its result is
                // discarded, and any exception it throws is unwrapped below.
                c7.getMethod(os9[0] as String, Context::class.java, Long::class.java, Long::class.java).invoke(null, *os6)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val os6 = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            os6[0] = first
            val second = IntArray(1)
            os6[1] = second
            os6[2] = IntArray(1)
            val i5 = (os2[2] as IntArray)[0]
            val i6 = (os2[0] as IntArray)[0]
            val i7 = (os2[1] as IntArray)[0]
            val ss1 = os2[3] as Array<String?>?
            first[0] = i6
            second[0] = i7
            os6[3] = ss1
            // nextInt yields 0..2144161883, so this slot 2 differs from call to call, unlike the
            // identity-hash path.
            val nextInt = Random().nextInt(2144161884)
            val i8 = i5 + (-183713822 + (0xfc3f9bf6.toInt() or nextInt).inv() * 623 + (nextInt.inv() or 0x240e0bc4) * -623 +
                    ((nextInt or 0x3c2f9bc4).inv() or ((0xe41e0bf6.toInt() or nextInt).inv() or 0x3c06409)) * 623)
            val i9 = (i8 shl 13) xor i8
            val i10 = i9 xor (i9 ushr 17)
            (os6[2] as IntArray)[0] = i10 xor (i10 shl 5)
        }
        // The new instance shares block and takes the supplied completion; the value argument is
        // never read.
        return LogRequestsOnBackPressed(block, completion as Continuation<in LogRequestsOnBackPressed>)
    }

    /**
     * Builds a fresh lambda through create and resumes it at once with a successful Unit, so all
     * checks in create run before the block.
     */
    private fun runLambda(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = 2 % 2
        val i1 = branchCounter + 107
        branchState = i1 % 128
        val i2 = i1 % 2
        val lambda = create(scope, continuation) as LogRequestsOnBackPressed
        val unit = Unit
        if (i2 == 0) {
            lambda.invokeSuspend(Result.success(unit))
            throw NullPointerException()
        }
        // The result is Unit whenever block returns normally, because invokeSuspend does not
        // suspend.
        val result = lambda.invokeSuspend(Result.success(unit))
        val i3 = branchState + 35
        branchCounter = i3 % 128
        val i4 = i3 % 2
        return result
    }

    /**
     * Throws ClassCastException when p1 is not a CoroutineScope; p2's cast to Continuation is
     * unchecked here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = 2 % 2
        val i1 = branchCounter + 27
        branchState = i1 % 128
        val i2 = i1 % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in Unit>
        val result: Any?
        if (i2 == 0) {
            result = runLambda(scope, continuation)
            val i3 = 12 / 0
        } else {
            result = runLambda(scope, continuation)
        }
        return result
    }
}
