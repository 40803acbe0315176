package com.dalnedor.android.virtualotp.ui.addotp

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment

import java.lang.reflect.Method

import kotlin.Lazy
import support.ConfigView
import support.DecodeCursor
import support.ReflectionCache
import support.ScreenState

open class AddVirtualOtpFragment : KoinFragment() {

    private var privacyBackground: Drawable? = null
    private var screenState: ScreenState? = null

    private val serviceLazy: Lazy<*>
    private val inputLayoutLazy: Lazy<*>
    private val dependencyLazy: Lazy<*>

    private fun textInputLayout(): TextInputLayout {
        val b = 2 % 2
        val valueB = flagA + 63
        // Reducing modulo 128 keeps flagB in 0..127 for non-negative flagA. For example, flagA = 0
        // gives flagB = 63.
        flagB = valueB % 128
        val valueB1 = valueB % 2
        // The unchecked cast throws ClassCastException if the lazy holds anything other than a
        // TextInputLayout.
        val valueB2 = inputLayoutLazy.value as TextInputLayout
        val valueB3 = flagA + 91
        flagB = valueB3 % 128
        val valueB4 = valueB3 % 2
        return valueB2
    }

    companion object {
        private var maskA: Char = '\u0000'
        private var tableHigh: Char = '\u0000'
        private var maskB: Char = '\u0000'
        private var tableLow: Char = '\u0000'
        private var callCounter = 0
        private var callIndex = 0
        private var flagA = 0
        private var flagB = 0

        private fun inputLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout {
            val b = 2 % 2
            val valueB = flagA + 57
            flagB = valueB % 128
            val valueB1 = valueB % 2
            val valueB2 = fragment.privacyContext().inputLayout
            val valueB3 = flagA + 39
            flagB = valueB3 % 128
            // This throws whenever flagA + 39 is even, which for non-negative flagA means whenever
            // flagA is odd. For example, flagA = 1 gives 40 and throws, and flagA = 0 gives 39 and
            // returns.
            if (valueB3 % 2 == 0) {
                throw NullPointerException()
            }
            return valueB2
        }

        // Decodes the characters pair by pair, using round functions resolved and cached by reflection
        @Suppress("UNREACHABLE_CODE", "UNUSED_VARIABLE")
        private fun decryptPairs(
            charArray: CharArray,
            length: Int,
            chars: Array<Any?>
        ) {
            val h1 = 2 % 2
            val res = DecodeCursor()
            val output = CharArray(charArray.size)
            res.index = 0
            val block = CharArray(2)
            val next = callCounter + 89
            callIndex = next % 128
            val parity = next % 2
            // Each pass reads two chars, so an odd-sized charArray throws
            // ArrayIndexOutOfBoundsException on the last pass. The loop only ends if the reflected
            // call below moves res.index forward.
            while (res.index < charArray.size) {
                val next1 = callCounter + 53
                callIndex = next1 % 128
                val parity1 = next1 % 2
                block[0] = charArray[res.index]
                block[1] = charArray[res.index + 1]
                val next2 = callIndex + 109
                callCounter = next2 % 128
                val parity2 = next2 % 2
                // delta starts at 58224 and drops by 40503 after each of the 16 rounds. Every
                // round first rewrites block[1] from block[0], then rewrites block[0] from the new
                // block[1].
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + delta) xor
                            ((left.code shl 4) + (maskB.code.toLong() xor 0xe11d307f8fa4235aUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val table = tableHigh
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = table.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // Both halves of the round cache their method under the same key, so
                        // whichever half resolves it first supplies the method for the other.
                        var method: Any? = ReflectionCache.methods.get(-1577450111)
                        if (method == null) {
                            val classIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17
                            val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cls = ReflectionCache.loadClass(
                                classIndex, classKey,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 438
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1, b1.toInt(), names)
                            method = cls.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-1577450111, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause gives the caller the original exception.
                        throw e.cause ?: e
                    }
                    block[1] = value
                    val other = block[0]
                    val mixed1 = (value.code + delta) xor
                            ((value.code shl 4) + (maskA.code.toLong() xor 0xe11d307f8fa4235aUL.toLong()).toInt().toChar().code)
                    val shifted1 = value.code ushr 5
                    val table1 = tableLow
                    val value1 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = table1.code
                        args[2] = shifted1
                        args[1] = mixed1
                        args[0] = other.code
                        var method: Any? = ReflectionCache.methods.get(-1577450111)
                        if (method == null) {
                            val classIndex = ExpandableListView.getPackedPositionType(0L) + 17
                            val classKey = (MotionEvent.axisFromString("") + 1).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.loadClass(
                                classIndex, classKey,
                                440 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1, b1.toInt(), names)
                            method = cls.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-1577450111, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = value1
                    delta -= 40503
                    round++
                    val next3 = callIndex + 53
                    callCounter = next3 % 128
                    val parity3 = next3 % 2
                }
                // The pair is written back at the same offsets it was read from, so output keeps
                // the input's layout.
                output[res.index] = block[0]
                output[res.index + 1] = block[1]
                // Advances the cursor to the next pair
                try {
                    // The same cursor is passed as both arguments. Position tracking relies only
                    // on the mutation this call makes to res.
                    val args = arrayOf<Any?>(res, res)
                    var method: Any? = ReflectionCache.methods.get(2120413716)
                    if (method == null) {
                        val classIndex = 13 - android.os.Process.getGidForName("")
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(
                            classIndex,
                            (51434 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            Color.blue(0) + 1241
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1, b1.toInt(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(2120413716, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. length must not exceed charArray.size, or the
            // String constructor throws. The result is returned through chars[0].
            chars[0] = String(output, 0, length)
        }

        private fun configOf(fragment: AddVirtualOtpFragment): ConfigView {
            val b = 2 % 2
            val valueB = flagB + 89
            // flagA stays in 0..127 for non-negative flagB. That range is what the parity checks
            // in the other accessors depend on.
            flagA = valueB % 128
            val valueB1 = valueB % 2
            val valueB2 = fragment.privacyContext().configView
            // This throws when flagB + 89 is odd, which for non-negative flagB means flagB is
            // even. For example, flagB = 0 gives 89 and throws, and flagB = 1 gives 90 and
            // returns.
            if (valueB1 != 0) {
                throw NullPointerException()
            }
            return valueB2
        }
    }
}
