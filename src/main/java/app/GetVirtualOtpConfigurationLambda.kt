// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.common.base.Java8Compatibility
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Fetches the virtual OTP token configuration from the OTP app-services API as a one-argument
 * suspend lambda. The first step reads an identifier from identifierHolder as an Int and stores it
 * on the client. It then takes a string from the client's dispatch call and sends these, with two
 * decoded strings, the SDK level and the device model, to getConfigurationVirtualOTPToken. invoke,
 * execute and create follow the usual SuspendLambda path: a fresh instance is bound to the
 * completion and started with a Unit result. Companion counters shared by all instances are
 * updated along the way, and their parity selects branches.
 */
internal class GetVirtualOtpConfigurationLambda(
    private val client: AppServicesClient,
    private val identifierHolder: IdentifierHolder,
    continuation: Continuation<in GetVirtualOtpConfigurationLambda>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {

    /**
     * Set to 1 just before the request starts, so a resumption returns the response instead of
     * issuing another request.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val ignored = 2 % 2
        // With flowCounter at 0 the counter is 47, which is odd, so the else branch reads the
        // marker and the label.
        val counter = flowCounter + 47
        flowState = counter % 128
        val suspended: Any
        val state: Int
        if (counter % 2 == 0) {
            suspended = COROUTINE_SUSPENDED
            state = label
            val trap = 56 / 0
        } else {
            suspended = COROUTINE_SUSPENDED
            state = label
        }
        if (state != 0) {
            // On resumption the stored result is returned as is, and getOrThrow rethrows a failed
            // request.
            if (state == 1) {
                return result.getOrThrow()
            }
            // Any label other than 0 or 1 ends here with an interned decoded message.
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), View.MeasureSpec.getSize(0) + 43237, out)
            val message = (out[0] as String).intern()
            throw IllegalStateException(message)
        }
        // Rethrows if the first step was started with a failed Result.
        result.getOrThrow()
        // Reading value from the Lazy builds the API client on first use.
        val otpAppServicesApi = AppServicesClient.getApiLazy(client).value as OtpAppServicesApi
        // The same Int is used twice: it is stored on the client and sent as the first request
        // argument.
        val intValue = identifierHolder.getIdentifier().getValue().toInt()
        // Runs before dispatch and before the request is built.
        AppServicesClient.setIdentifier(client, intValue)
        // The result of dispatch on the client is cast to String. It is sent as the second request
        // argument.
        val clientValue = AppServicesClient.dispatch(arrayOf<Any?>(client), Java8Compatibility.write(), -38015137,
            Java8Compatibility.write(), Java8Compatibility.write(), 38015137, Java8Compatibility.write()) as String
        // Both values are read at call time, and the SDK level is sent as its decimal string.
        val sdkVersion = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val continuation = this as Continuation<HttpResponse<VirtualOTPConfiguration>>
        // Must precede the start call, because a suspension followed by a resume re-enters
        // invokeSuspend with this label.
        label = 1
        val firstOut = arrayOfNulls<Any>(1)
        // Each decoded string is interned before use. The first and second become the third and
        // fourth request arguments.
        decode(charArrayOf(), Drawable.resolveOpacity(0, 0) + 27689, firstOut)
        val firstDecoded = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 21728, secondOut)
        val secondDecoded = (secondOut[0] as String).intern()
        // Runs the request block directly on this continuation. The result is either the response
        // or COROUTINE_SUSPENDED.
        val configurationVirtualOTPToken = (suspend {
            otpAppServicesApi.getConfigurationVirtualOTPToken(intValue, clientValue, firstDecoded, secondDecoded,
                sdkVersion.toString(), model)
        }).startCoroutineUninterceptedOrReturn(continuation)
        if (configurationVirtualOTPToken === suspended) {
            // For example, with flowState at 1, flowCounter becomes 2 before the marker is
            // returned to the caller.
            val suspendCounter = flowState + 1
            flowCounter = suspendCounter % 128
            val suspendParity = suspendCounter % 2
            return suspended
        }
        return configurationVirtualOTPToken
    }

    private fun execute(continuation: Continuation<in HttpResponse<VirtualOTPConfiguration>>): Any? {
        val ignored = 2 % 2
        val counter = flowState + 45
        flowCounter = counter % 128
        val parity = counter % 2
        // A new instance takes over the caller's continuation, and its first step runs with a Unit
        // result.
        val value = (create(continuation) as GetVirtualOtpConfigurationLambda).invokeSuspend(Result.success(Unit))
        // With flowState at 1 the entry counter is 46 and the exit counter is 98. The even value
        // returns the step's result.
        val exitCounter = flowState + 97
        flowCounter = exitCounter % 128
        if (exitCounter % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun invoke(completion: Any?): Any? {
        val ignored = 2 % 2
        // With flowCounter at 0 this gives 53, so flowState becomes 53 and the odd parity returns
        // execute's value directly.
        val counter = flowCounter + 53
        flowState = counter % 128
        val parity = counter % 2
        val value = execute(completion as Continuation<in HttpResponse<VirtualOTPConfiguration>>)
        if (parity == 0) {
            val trap = 42 / 0
        }
        return value
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val ignored = 2 % 2
        // The copy keeps the client and identifierHolder and starts at label 0.
        val continuation = GetVirtualOtpConfigurationLambda(client, identifierHolder,
            completion as Continuation<in GetVirtualOtpConfigurationLambda>) as Continuation<Unit>
        val counter = flowCounter + 73
        flowState = counter % 128
        val parity = counter % 2
        return continuation
    }

    /**
     * Decode inputs and branch counters shared by every GetVirtualOtpConfigurationLambda instance.
     */
    private companion object {
        private val NAME_DELTAS = byteArrayOf()
        /**
         * buildName's second lookup takes its first argument from the low three bits of this
         * value, via NAME_BASE and 7.
         */
        private const val NAME_BASE = 105

        // Counters driving opaque branch predicates.
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1

        /**
         * This key is combined with a fixed 64-bit mask before each value is stored.
         */
        private var decodeKey = 3676294190697863918L

        // Decodes a hidden string char by char through reflectively resolved helpers, masked with decodeKey.
        private fun decode(input: CharArray, seed: Int, out: Array<Any?>) {
            // The first pass turns each char into a Long through a reflective helper and masks it.
            // The second pass keeps the low 16 bits of each Long as a char.
            val ignored = 2 % 2
            val cursor = StreamCursor()
            // The seed travels inside the cursor, so the reflective helpers can read it along with
            // the position.
            cursor.seed = seed
            val length = input.size
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < input.size) {
                val counter = decodeState + 7
                decodeCounter = counter % 128
                val parity = counter % 2
                // The position is saved before the helpers run, so the value is stored at the
                // index of the char it came from.
                val position = cursor.position
                val c = input[cursor.position]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = cursor
                    args[1] = cursor
                    args[0] = c.code
                    // The lookup is by id and resolved only on a miss. The method takes an int and
                    // two objects and returns a Long.
                    var method = MethodResolver.getCached(-2032824582)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val groupSign = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                        val flingOffset = 34 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val childOffset = 1042 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        val base: Byte = 0
                        val shift = (base - 1).toByte()
                        method = MethodResolver.resolve(groupSign, flingOffset, childOffset, 683257758, false,
                            buildName(base.toInt(), shift.toShort(), (shift + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the helper's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                // For example, a helper result of 0 is stored as decodeKey XOR 0xe69f00ce3f4140b3.
                values[position] = longValue xor (decodeKey xor 0xe69f00ce3f4140b3uL.toLong())
                // Nothing else in this loop moves cursor.position, so the loop ends only if this
                // call advances it.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodResolver.getCached(1409991859)
                    if (method == null) {
                        val base = (NAME_BASE and 7).toByte()
                        val shift = (-base).toByte()
                        method = MethodResolver.resolve(
                            (56798 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            TextUtils.indexOf("", "", 0) + 13,
                            TextUtils.indexOf("", "") + 2106,
                            -93919785, false,
                            buildName(base.toInt(), shift.toShort(), (shift + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass starts again from position 0, with the same advancing call under the
            // same cache id.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < input.size) {
                // toInt then toChar keeps only the lowest 16 bits of the masked Long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodResolver.getCached(1409991859)
                    if (method == null) {
                        // The arguments are derived differently from the first pass. Once id
                        // 1409991859 is cached, the cached method is used and these values are
                        // skipped.
                        val keyChar = (56797 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val offset = TextUtils.getOffsetAfter("", 0) + 13
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val size = (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 2106
                        val base = (NAME_BASE and 7).toByte()
                        val shift = (-base).toByte()
                        method = MethodResolver.resolve(keyChar, offset, size, -93919785, false,
                            buildName(base.toInt(), shift.toShort(), (shift + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updated once per output char, and its parity is not branched on.
                val counter = decodeCounter + 63
                decodeState = counter % 128
                val parity = counter % 2
            }
            out[0] = String(chars)
        }

        // Builds the name string passed to MethodResolver.resolve from NAME_BASE and NAME_DELTAS.
        private fun buildName(i: Int, s: Short, s1: Short): String {
            // The byte count is s1 * 4 + 1. Both callers pass s1 = 0, so one byte is written and
            // NAME_DELTAS is never read.
            val last = s1 * 4
            val deltas: ByteArray? = NAME_DELTAS
            var index = s + 4
            // The start byte is 121 - i * 4, and only a null table adds last to it.
            var value = 121 - i * 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (deltas == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // The index is advanced before it is read. Longer names need NAME_DELTAS to reach
                // that index.
                index++
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each following byte is the previous value plus the next table entry.
                position++
                value += deltas!![index]
            }
        }
    }
}
