// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.AppServicesRepository

/**
 * Fetches a response from the version endpoint of the OTP app-services API as a one-argument
 * suspend lambda. invoke casts its argument to a continuation and hands it to execute, which uses
 * create to build a fresh instance bound to that continuation and runs its first step through
 * invokeSuspend. invokeSuspend is a two-state machine: label 0 starts getVersion and label 1
 * returns the resumed result, while any other label throws. The companion counters flowCounter and
 * flowState are shared by every instance and are updated at each step, and their parity picks a
 * branch. decode and buildName rebuild strings and reflective method names at run time.
 */
internal class GetVersionLambda(
    private val client: AppServicesRepository,
    continuation: Continuation<in GetVersionLambda>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {

    /**
     * State-machine index. It is 0 until the request starts and is set to 1 just before the call
     * so that a resumption takes the state-1 branch.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val ignored = 2 % 2
        // The marker is captured once and compared by identity with the value the start call
        // returns.
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // A nonzero label means this call is a resumption after a suspension, not the first run.
        if (state != 0) {
            if (state == 1) {
                // For example, with flowState at 1 this gives 78, so flowCounter becomes 78 and
                // the parity is 0, which skips the division branch.
                val counter = flowState + 77
                flowCounter = counter % 128
                val parity = counter % 2
                // Rethrows the failure if the API call ended with an exception. Otherwise it
                // yields the HttpResponse that is returned to the caller.
                val value = result.getOrThrow()
                if (parity != 0) {
                    val trap = 14 / 0
                }
                return value
            }
            // Reached only for a label other than 0 or 1. The exception message is rebuilt by
            // decode and then interned.
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 47, out)
            val message = (out[0] as String).intern()
            throw IllegalStateException(message)
        }
        // On the first run this rethrows if the coroutine was started with a failed Result.
        result.getOrThrow()
        // apiLazy gives a Lazy, and reading value builds the API client on first use.
        val otpAppServicesApi = AppServicesRepository.apiLazy(client).value as OtpAppServicesApi
        val continuation = this as Continuation<HttpResponse<SuccessInfo>>
        // Must be set before starting the call. A later resume re-enters invokeSuspend and relies
        // on label being 1.
        label = 1
        // Runs the suspend block directly on this continuation without a dispatcher. It returns
        // either the finished response or COROUTINE_SUSPENDED.
        val version = (suspend { otpAppServicesApi.getVersion() }).startCoroutineUninterceptedOrReturn(continuation)
        // On suspension the marker is passed up, and the response arrives later through resumeWith
        // into the state-1 branch.
        if (version === suspended) {
            // Only flowCounter keeps an effect here. The two parity values are computed and then
            // left unused.
            val currentState = flowState
            val firstCounter = currentState + 45
            flowCounter = firstCounter % 128
            val firstParity = firstCounter % 2
            val secondCounter = currentState + 125
            flowCounter = secondCounter % 128
            val secondParity = secondCounter % 2
            return suspended
        }
        return version
    }

    /**
     * Builds a new instance bound to the caller's continuation and runs its first step with a Unit
     * result. The return value is either the response or the suspension marker.
     */
    private fun execute(continuation: Continuation<in HttpResponse<SuccessInfo>>): Any? {
        val ignored = 2 % 2
        // With flowCounter at 0 the counter is 97, so flowState becomes 97 and the odd parity
        // takes the plain else branch.
        val counter = flowCounter + 97
        flowState = counter % 128
        val parity = counter % 2
        val lambda = create(continuation) as GetVersionLambda
        val value: Any?
        if (parity == 0) {
            value = lambda.invokeSuspend(Result.success(Unit))
            val trap = 39 / 0
        } else {
            value = lambda.invokeSuspend(Result.success(Unit))
        }
        return value
    }

    /**
     * Function1 entry point. The untyped argument must be the completion continuation that
     * receives the HttpResponse.
     */
    override fun invoke(completion: Any?): Any? {
        val ignored = 2 % 2
        // With flowState at 1 the counter is 6, and the even parity returns execute's result
        // directly.
        val counter = flowState + 5
        flowCounter = counter % 128
        val parity = counter % 2
        val continuation = completion as Continuation<in HttpResponse<SuccessInfo>>
        if (parity != 0) {
            execute(continuation)
            throw NullPointerException()
        }
        return execute(continuation)
    }

    /**
     * The copy shares the same client, uses completion as its parent continuation and starts with
     * label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val ignored = 2 % 2
        val continuation = GetVersionLambda(client, completion as Continuation<in GetVersionLambda>) as Continuation<Unit>
        val counter = flowCounter + 89
        flowState = counter % 128
        val parity = counter % 2
        return continuation
    }

    /**
     * Holds the decoding inputs and the branch counters. Because it is a companion object, every
     * GetVersionLambda instance shares these fields.
     */
    private companion object {
        /**
         * Offset table read by buildName while it builds a name longer than one char.
         */
        private val NAME_DELTAS = byteArrayOf()
        /**
         * Feeds the first argument of buildName, through NAME_BASE - 5, in both round-function
         * lookups.
         */
        private const val NAME_BASE = 6

        // Counters driving opaque branch predicates.
        private var decodeCounter = 0
        /**
         * Bumped on every decode round, and its parity is computed but not branched on here.
         */
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1

        /**
         * The two key chars are each XORed with the same 64-bit constant and truncated to a char
         * before entering the round mix. The extra chars are passed as the fourth argument of the
         * round function.
         */
        private var secondRoundKey = '\u2193'
        private var secondRoundExtra = '\udb90'
        private var firstRoundKey = '\u8535'
        private var firstRoundExtra = '\uc460'

        // Decodes a hidden string: 16 Feistel rounds over each char pair, the round function resolved reflectively.
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            // Works on two chars at a time, reading input[position + 1]. The output keeps the
            // input size and is trimmed to length at the end.
            val ignored = 2 % 2
            val cursor = BlockCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            val counter = decodeState + 13
            decodeCounter = counter % 128
            val parity = counter % 2
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // The per-pair sum starts at 58224 and drops by 40503 after each round. After
                // round one it is 17721, and after round two it is -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundCounter = decodeState + 3
                    decodeCounter = roundCounter % 128
                    val roundParity = roundCounter % 2
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with sum and its own left shift by 4 plus a derived
                    // key char. The result becomes the second argument of the round function.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val extra = firstRoundExtra
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = extra.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The method is looked up by numeric id and resolved only on a cache miss.
                        // Its signature takes four ints and it returns a Char.
                        var method = MethodResolver.getCached(764775169)
                        if (method == null) {
                            val base = (NAME_BASE - 5).toByte()
                            val shift = (base - 1).toByte()
                            method = MethodResolver.resolve(
                                (20092 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                AndroidCharacter.getMirror('0').code - 37,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 238,
                                -2080789915, false,
                                buildName(base.toShort(), shift.toInt(), shift),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so unwrapping the cause rethrows the
                        // round function's own exception.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and the new left is then derived from it.
                    // Swapping these steps would change every decoded pair.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedAgain = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val shiftedAgain = newRight.code ushr 5
                    val extraAgain = secondRoundExtra
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = extraAgain.code
                        args[2] = shiftedAgain
                        args[1] = mixedAgain
                        args[0] = currentLeft.code
                        var method = MethodResolver.getCached(764775169)
                        if (method == null) {
                            val base = (NAME_BASE - 5).toByte()
                            val shift = (base - 1).toByte()
                            method = MethodResolver.resolve(
                                (20091 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 11,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 238,
                                -2080789915, false,
                                buildName(base.toShort(), shift.toInt(), shift),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair is written back at the same two positions it came from.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                // The loop only ends if this reflectively resolved call advances cursor.position,
                // since nothing else in the loop moves it.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodResolver.getCached(202649380)
                    if (method == null) {
                        val base: Byte = 0
                        val shift = base
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            19 - TextUtils.indexOf("", '0', 0, 0),
                            View.resolveSizeAndState(0, 0, 0) + 1555,
                            -1569190336, false,
                            buildName(base.toShort(), shift.toInt(), shift),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars of the decoded buffer.
            out[0] = String(output, 0, length)
        }

        // Builds the name string passed to MethodResolver.resolve from NAME_BASE and NAME_DELTAS.
        private fun buildName(s: Short, i: Int, b: Byte): String {
            // The size is 1 - b * 4. Every call here passes b = 0, so the size is 1 and the loop
            // returns after one byte without reading NAME_DELTAS.
            val size = 1 - b * 4
            val deltas: ByteArray? = NAME_DELTAS
            var index = 3 - i * 4
            var value = s * 3 + 108
            val bytes = ByteArray(size)
            var position: Int
            // Only a null table shifts the start value down by size. In both branches filling
            // starts at position 0.
            if (deltas == null) {
                value += -size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The index is advanced before use. For a size above 1, reading deltas[index]
                // needs the table to reach that index.
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                // Each char is the byte's unsigned value, so the result has exactly size chars.
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each following byte is the previous value minus the next table entry.
                value += -deltas!![index]
                position = next
            }
        }
    }
}
