/*
 * Runs a two-argument suspend lambda as a state machine over a ComplianceModel: it first waits for
 * ComplianceData.load, then writes isCompliant() into the model's compliance holder, then waits
 * for the model's source.fetch and writes that value into the result holder. State and
 * pendingResult are the only per-instance data kept across suspensions, so each resumption picks
 * up at the step recorded before it returned COROUTINE_SUSPENDED. invoke calls execute, execute
 * calls create to get a fresh instance, and that instance runs invokeSuspend with Unit. The
 * companion keeps shared counters touched on every call, plus a decode routine that maps reversed
 * index arrays through a character table and a reflectively obtained shift into a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.common.collect.Synchronized
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ComplianceCheckCoroutine(
    private val requests: ComplianceModel,
    completion: Continuation<in ComplianceCheckCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    /**
     * Holds the result holder between the fetch call and its resumption, because the local target
     * is gone once invokeSuspend returns COROUTINE_SUSPENDED.
     */
    private var pendingResult: Any? = null
    /**
     * Resume point: 0 before load, 1 after load was started, 2 after fetch was started; any other
     * value ends in an IllegalStateException.
     */
    private var state: Int = 0

    /**
     * Each call continues from state: state 0 starts load, state 1 continues after load, and state
     * 2 stores the fetched value and finishes with Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unused = 2 % 2
        val suspended = COROUTINE_SUSPENDED
        val currentState = state
        if (currentState != 0) {
            val step = evenCounter + 51
            oddCounter = step % 128
            // Both arms test the same thing, so state 1 falls through to the compliance step and
            // every other nonzero state goes to the state 2 check.
            if (if (step % 2 == 0) currentState != 1 else currentState != 1) {
                if (currentState == 2) {
                    val holder = pendingResult as ValueHolder<Any?>
                    // getOrThrow rethrows a failed fetch here, so the holder is only set on
                    // success.
                    val value = result.getOrThrow()
                    val next = evenCounter + 45
                    oddCounter = next % 128
                    val parity = next % 2
                    holder.setValue(value)
                    return Unit
                }
                val bytes = byteArrayOf()
                val offset = 127 - TextUtils.getOffsetAfter("", 0)
                val out = arrayOfNulls<Any>(1)
                // decode writes its string into out[0], which then becomes the exception message
                // for an unknown state.
                decode(null, bytes, null, offset, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // Rethrows a failure from load before any holder is touched.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val args = arrayOf<Any?>(requests)
            val read = Synchronized.SynchronizedSetMultimap.read()
            val read1 = Synchronized.SynchronizedSetMultimap.read()
            val read2 = Synchronized.SynchronizedSetMultimap.read()
            // dispatch is called with the model as its only argument and its result is cast to
            // ComplianceData; the same call is repeated after load finishes.
            val data = ComplianceModel.dispatch(
                read, -1129459413, 1129459416,
                Synchronized.SynchronizedSetMultimap.read(), read2, args, read1
            ) as ComplianceData
            // State is advanced before load is called so that an asynchronous resumption lands in
            // the state 1 branch rather than repeating load.
            state = 1
            if (data.load(this) === suspended) {
                return suspended
            }
        }
        // Reached either directly when load did not suspend or on resumption in state 1; the flag
        // is taken from ComplianceData obtained by a fresh dispatch, not from the instance that
        // was loaded.
        val flagHolder = requests.getComplianceHolder() as ValueHolder<Boolean>
        val args = arrayOf<Any?>(requests)
        val read = Synchronized.SynchronizedSetMultimap.read()
        val read1 = Synchronized.SynchronizedSetMultimap.read()
        val read2 = Synchronized.SynchronizedSetMultimap.read()
        flagHolder.setValue(
            (ComplianceModel.dispatch(
                read, -1129459413, 1129459416,
                Synchronized.SynchronizedSetMultimap.read(), read2, args, read1
            ) as ComplianceData).isCompliant()
        )
        val target = requests.getResultHolder() as ValueHolder<Any?>
        val source = ComplianceModel.getSource(requests)
        // The target and state 2 must be recorded before fetch, since fetch may suspend and resume
        // this object later.
        pendingResult = target
        state = 2
        val value = source.fetch(this)
        if (value === suspended) {
            return suspended
        }
        // Synchronous path of fetch: the value goes straight into the holder and state 2 is never
        // re-entered.
        target.setValue(value)
        return Unit
    }

    private fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val unused = 2 % 2
        val step = oddCounter + 45
        evenCounter = step % 128
        val parity = step % 2
        // create returns a new instance sharing the same requests; the state machine runs on that
        // copy, not on this one.
        val coroutine = create(scope, continuation) as ComplianceCheckCoroutine
        if (parity != 0) {
            coroutine.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        // The return value is either Unit or COROUTINE_SUSPENDED, passed through unchanged to the
        // caller of invoke.
        val outcome = coroutine.invokeSuspend(Result.success(Unit))
        val next = evenCounter + 13
        oddCounter = next % 128
        val nextParity = next % 2
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unused = 2 % 2
        val step = evenCounter + 91
        oddCounter = step % 128
        // evenCounter is always even, so step = evenCounter + 91 is odd and parity is 1, so
        // execute's outcome is returned through the else branch.
        val parity = step % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Any?>
        val outcome: Any?
        if (parity == 0) {
            outcome = execute(scope, continuation)
            val crash = 98 / 0
        } else {
            outcome = execute(scope, continuation)
        }
        return outcome
    }

    /**
     * The value argument (the scope) is not stored; only requests and the completion are carried
     * into the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val unused = 2 % 2
        val continuation = ComplianceCheckCoroutine(
            requests,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
        val step = evenCounter + 33
        oddCounter = step % 128
        // With evenCounter even, step = evenCounter + 33 is odd, so the new continuation is
        // returned.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return continuation
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private const val keyBase = 216
        private var decodeCounter = 0
        private var decodeStep = 1

        // Opaque counters: the first always stays even, the second always odd.
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * When non-null, each character is first mapped through a reflectively loaded method
         * before being used as a lookup table.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through another reflective method to get the amount subtracted from every table
         * character.
         */
        private var charShift = 1908880126
        /**
         * The two flags pick the input array: bytes when useByteInput is set, otherwise chars when
         * useCharInput is set, otherwise ints; neither is reassigned in this file.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an obfuscated string from one of the index arrays into out[0].
        private fun decode(ints: IntArray?, bytes: ByteArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val decodeState = DecodeState()
            var table = charTable
            if (table != null) {
                val step = decodeStep + 61
                decodeCounter = step % 128
                val length: Int
                val mapped: CharArray
                if (step % 2 != 0) {
                    length = table.size
                    mapped = CharArray(length)
                } else {
                    length = table.size
                    mapped = CharArray(length)
                }
                for (index in 0 until length) {
                    val c = table[index]
                    val converted: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // MethodCache.lookup is tried first and load only runs on a miss; the
                        // numeric key identifies the cached method.
                        var method = MethodCache.lookup(-1948825857)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                139 - KeyEvent.getModifierMetaStateMask().toByte(),
                                633038747, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        converted = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the invoked method, so the cause is
                        // rethrown so callers see the original exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                val next = decodeStep + 11
                decodeCounter = next % 128
                if (next % 2 != 0) {
                    val filler = 4 % 2
                }
                // Later lookups use the mapped copy, while charTable itself keeps its original
                // contents.
                table = mapped
            }
            val shift = charShift
            val shiftValue: Int
            try {
                val args = arrayOf<Any?>(shift)
                var method = MethodCache.lookup(306379068)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val c = (26292 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                    val length = AndroidCharacter.getMirror('0').code - 43
                    val base = 2136 - Color.red(0)
                    val b: Byte = 0
                    val b1: Byte = b
                    method = MethodCache.load(
                        c, length, base, -1137780648, false,
                        buildName(b.toInt(), b1.toInt(), (b1 - 1).toByte()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                shiftValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is read back to front: for a length-3 array, result[0] comes from element 2
            // and result[2] from element 0.
            if (useByteInput) {
                decodeState.length = bytes!!.size
                val result = CharArray(decodeState.length)
                decodeState.index = 0
                // This loop never increments decodeState.index itself; the reflective call
                // receives decodeState and is the only step here that can change it.
                while (decodeState.index < decodeState.length) {
                    // The offset turns signed byte values into non-negative table indexes; with
                    // offset 127, byte -127 reads table[0] and byte 0 reads table[127].
                    result[decodeState.index] = (table!![bytes[decodeState.length - 1
                            - decodeState.index] + offset].code - shiftValue).toChar()
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        var method = MethodCache.lookup(1522409449)
                        if (method == null) {
                            val c = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            val length = 23 - ((Process.getThreadPriority(0) + 20) shr 6)
                            val base = Gravity.getAbsoluteGravity(0, 0) + 1838
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            method = MethodCache.load(
                                c, length, base, -187548019, false,
                                buildName(b.toInt(), b1.toInt(), (-b1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                decodeState.length = chars!!.size
                val result = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    // Unlike the byte path, the char code has the offset subtracted from it rather
                    // than added.
                    result[decodeState.index] = (table!![chars[decodeState.length - 1
                            - decodeState.index].code - offset].code - shiftValue).toChar()
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        var method = MethodCache.lookup(1522409449)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val c = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                            val length = TextUtils.indexOf("", '0', 0, 0) + 24
                            val base = 1838 - KeyEvent.normalizeMetaState(0)
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            method = MethodCache.load(
                                c, length, base, -187548019, false,
                                buildName(b.toInt(), b1.toInt(), (-b1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int path advances the index itself and needs no reflective call.
            decodeState.length = ints!!.size
            val result = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                result[decodeState.index] = (table!![ints[decodeState.length - 1
                        - decodeState.index] - offset].code - shiftValue).toChar()
                decodeState.index++
            }
            out[0] = String(result)
        }

        // Builds a reflection member name from keyBytes; each byte becomes one Latin-1 char.
        private fun buildName(start: Int, valueSeed: Int, position: Byte): String {
            val source = keyBytes
            var pos = position + 4
            // size is start * 3 + 1, so start 0 gives a one-character name made from value alone
            // and the loop returns before it ever reads source.
            val size = start * 3 + 1
            var value = 110 - valueSeed * 3
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                value = size + -pos
                index = 0
            } else {
                index = 0
            }
            while (true) {
                pos++
                val next = index + 1
                // Every byte is written before the size check, so the result always holds at least
                // one character.
                result[index] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each following character is the previous one minus the next key byte, with pos
                // having already moved one step ahead.
                value += -source[pos]
                index = next
            }
        }
    }
}
