/*
 * Runs a coroutine body that rebuilds a string one character at a time and writes it to the app
 * logger at debug level. invokeSuspend takes a seed and a shift from platform values and passes
 * them, with three char arrays, to decode. It reads the result back through a one-slot output
 * array. decode mixes copies of the key and table arrays using three helper methods that are
 * looked up reflectively through MethodCache by fixed ids. Those helpers share a CipherState whose
 * index drives the loop. invoke goes through create, so each call runs a fresh instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnedor.android.virtualotp.ui.rem

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.flow.FlowCollector

import shared.CipherState
import common.AppLog
import shared.MethodCache

/**
 * Arity 2 matches Function2: invoke receives the flow collector and the continuation.
 */
internal class AddOtpRemFragmentLambda(completion: Continuation<AddOtpRemFragmentLambda>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val sink = AppLog.logger
        // Shifting right by 16 keeps only the bits above 16, so any pressed-state duration below
        // 65536 gives char 0. With 0, the xor in decode leaves the first key char unchanged.
        val seed = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        val keys = charArrayOf()
        val encoded = charArrayOf()
        val shift = KeyEvent.getDeadChar(0, 0)
        val table = charArrayOf()
        // The one-slot holder lets decode hand back its String without a return value. Slot 0 is
        // cast to String after the call, so decode must fill it.
        val output = arrayOfNulls<Any>(1)
        decode(seed, keys, encoded, shift, table, output)
        sink.debug(((output[0] as String)).intern())
        return Unit
    }

    // Decodes an encoded string with the help of reflectively resolved helper methods.
    private fun decode(seed: Char, keys: CharArray, encoded: CharArray, shift: Int, table: CharArray, output: Array<Any?>) {
        // CipherState carries the loop index that the helpers read and the key char that is read
        // back as state.key after invokeSegOne.
        val state = CipherState()
        val charCopyArr = CharArray(keys.size)
        val charCopyArr2 = CharArray(table.size)

        // Working on copies leaves the caller's keys and table arrays untouched while the loop
        // overwrites entries.
        System.arraycopy(keys, 0, charCopyArr, 0, keys.size)
        System.arraycopy(table, 0, charCopyArr2, 0, table.size)

        charCopyArr[0] = (charCopyArr[0].code xor seed.code).toChar()
        // toChar keeps only the low 16 bits, so a sum above 0xFFFF wraps around.
        charCopyArr2[2] = (charCopyArr2[2].code + shift.toChar().code).toChar()

        val charArr = CharArray(encoded.size)

        state.index = 0
        // The loop produces one output char per encoded char, and state.index serves as both the
        // counter and an input to every reflected helper.
        while (state.index < charArr.size) {
            // Both indices are computed from the same state before invokeSegOne is called with it.
            val firstIndex = invokeSegTwo(state, 1)
            val secondIndex = invokeSegTwo(state, 2)

            // index % 4 cycles through the first four key copies; for example, index 5 reads
            // charCopyArr[1]. The key char times 32718 is passed as an Int.
            invokeSegOne(state, charCopyArr[state.index % 4].code * 32718, charCopyArr2[firstIndex])
            charCopyArr2[secondIndex] = invokeSegThree(charCopyArr[secondIndex].code * 32718, charCopyArr2[firstIndex])

            // The key from this step replaces the slot at secondIndex, so later steps that hit the
            // same index use the updated value.
            charCopyArr[secondIndex] = state.key
            // Each output char is the key char xor the encoded char, xored with three constants
            // that are each first xored with MASK. The Int and Char terms are cut to 32 and 16
            // bits before the final xor, and the Long result is cut back to a 16-bit char.
            charArr[state.index] = ((charCopyArr[secondIndex].code xor encoded[state.index].code).toLong()
                    xor (LONG_KEY xor MASK)
                    xor (INT_KEY.toLong() xor MASK).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }

        val decoded = String(charArr)

        output[0] = decoded
    }

    /**
     * Returns an Int computed from state by one of two reflected static methods, chosen by whether
     * which is 1. The Method comes from MethodCache by id and is resolved only when get returns
     * null.
     */
    private fun invokeSegTwo(state: CipherState, which: Int): Int {
        try {
            val codeB = if (which == 1) {
                MethodCache.get(-567144126) ?: run {
                    val c = TextUtils.indexOf("", "", 0, 0).toChar()
                    val n = 20 - View.combineMeasuredStates(0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    // Maps the sign of the max volume to 1, 0 or -1 and subtracts it from 1934;
                    // for example, a positive max volume gives 1933.
                    val m = 1934 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val b: Byte = 0
                    val b1: Byte = b
                    MethodCache.resolve(c, n, m, 1885220902, false,
                        decodeString(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt()), arrayOf<Class<*>>(Any::class.java))
                }
            } else {
                MethodCache.get(682775917) ?: run {
                    val c = (59169 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                    val n = (ViewConfiguration.getScrollBarSize() shr 8) + 12
                    val m = 468 - Color.red(0)
                    val b = (NAME_SEED ushr 2).toByte()
                    val b1 = (b - 3).toByte()
                    MethodCache.resolve(c, n, m, -2032241655, false,
                        decodeString(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt()), arrayOf<Class<*>>(Any::class.java))
                }
            }
            // Passing null as the receiver calls a static method, and the boxed result is cast to
            // Int.
            return (codeB as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the helper's own exception. Exceptions without a cause
            // are rethrown as they are.
            throw e.cause ?: e
        }
    }

    /**
     * Calls a reflected three-parameter static method with state, mixed and the char code, and
     * discards its return value. The resolve signature declares Any, Int, Int to match these
     * arguments.
     */
    private fun invokeSegOne(state: CipherState, mixed: Int, value: Char) {
        try {
            val codeA = MethodCache.get(1799465764) ?: run {
                val c = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                val n = Color.rgb(0, 0, 0) + 16777236
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                // Maps the sign of the packed position to -1, 0 or 1 and subtracts it from 1933;
                // for example, a packed position of 0 gives 1933.
                val m = 1933 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val b: Byte = 2
                val b1 = (b - 2).toByte()
                MethodCache.resolve(c, n, m, -986871232, false,
                    decodeString(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
            }
            (codeA as Method).invoke(null, state, mixed, value.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun invokeSegThree(mixed: Int, value: Char): Char {
        try {
            val codeC = MethodCache.get(1934756526) ?: run {
                val c = TextUtils.indexOf("", "", 0).toChar()
                val n = 17 - (android.os.Process.myTid() shr 22)
                val m = TextUtils.indexOf("", '0') + 2046
                val b = (NAME_SEED - 5).toByte()
                val b1: Byte = 0
                MethodCache.resolve(c, n, m, -583128118, false,
                    decodeString(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt()),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
            }
            // The boxed result must be a Char. Otherwise the ClassCastException has no cause and
            // is rethrown unchanged by the catch.
            return (codeC as Method).invoke(null, mixed, value.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * create builds a new instance around the continuation and ignores the collector, and
     * invokeSuspend then runs immediately with a successful Unit result.
     */
    private fun invokeWith(collector: FlowCollector<Long>, continuation: Continuation<Unit>): Any? {
        return (create(collector, continuation) as AddOtpRemFragmentLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeWith(p1 as FlowCollector<Long>, p2 as Continuation<Unit>)
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return AddOtpRemFragmentLambda((continuation as Continuation<AddOtpRemFragmentLambda>))
    }

    /**
     * Builds 1 - 3*lengthKey bytes. The first byte is base + 112, and each later byte subtracts
     * the next stringTable entry, starting at index indexKey + 5. For example, lengthKey 0 gives a
     * single byte equal to base + 112 and reads no table entries.
     */
    private fun decodeString(base: Int, lengthKey: Int, indexKey: Int): String {
        val bytes = ByteArray(1 - (lengthKey * 3))

        var i = 0
        var j = base + 112
        var n = indexKey + 4

        while (true) {
            bytes[i] = j.toByte()

            if (++i == bytes.size) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }

            // j keeps accumulating, so each byte depends on every table entry read before it.
            j += -stringTable[++n]
        }
    }

    companion object {
        private val stringTable =
            byteArrayOf()

        /**
         * NAME_SEED feeds the byte arguments to decodeString; for example, 12 ushr 2 = 3 in
         * invokeSegTwo and 12 - 5 = 7 in invokeSegThree.
         */
        private const val NAME_SEED = 12
        private const val LONG_KEY = -3866868258562308988L
        private const val INT_KEY = -2125268464
        private const val CHAR_KEY = '\ufa10'
        /**
         * Each of the three key constants is xored with MASK before it is used in decode.
         */
        private const val MASK = 0x1b15ee698152fa10L
    }
}
