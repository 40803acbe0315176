/*
 * Sends a virtual OTP token configuration to the OTP app services API and returns the HTTP
 * response. run reads the current session's sequence index and records it on the
 * OtpServiceManager. It then gets a nonce string from that manager and decodes two more strings.
 * These go to setConfigurationVirtualOTPToken together with the SDK level, the device model and
 * the configuration. The companion holds static counters that run and decode update on every call,
 * the key decode uses, and helpers that build method names and decode char arrays through methods
 * looked up by ReflectionCache.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import com.google.common.base.Java8Compatibility
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPConfiguration
import java.lang.reflect.Method

internal class SetVirtualOtpCoroutine(
    private val subtype: OtpServiceManager,
    private val instance: OtpSessionSource,
    private val configuration: VirtualOTPConfiguration
) {
    suspend fun run(): HttpResponse<SuccessInfo> {
        // On the first call, starting from counter 0 and parity 1, parity becomes 121, counter
        // becomes 74 and readBranch becomes 0; parity then becomes 15, which is odd, so the check
        // does not throw.
        flowParity = (flowCounter + 121) % 128
        flowCounter = (flowParity + 81) % 128
        val readBranch = flowCounter % 2
        flowParity = (flowCounter + 69) % 128
        if (flowParity % 2 == 0) {
            throw NullPointerException()
        }

        // The lazy value is cast to OtpAppServicesApi, so any other type stored there fails here
        // with ClassCastException.
        val getCurrentOtpService = OtpServiceManager.apiLazy(subtype).value as OtpAppServicesApi
        // The same sequence index is stored on the manager before the request and is sent as the
        // request's first argument.
        val sequenceIndex = instance.currentSession().sequenceIndex().toInt()
        OtpServiceManager.updateSequenceIndex(subtype, sequenceIndex)

        val clientNonce = OtpServiceManager.resolveValue(
            arrayOf<Any?>(subtype),
            Java8Compatibility.write(),
            -38015137,
            Java8Compatibility.write(),
            Java8Compatibility.write(),
            38015137,
            Java8Compatibility.write()
        ) as String
        // The SDK level is sent as its decimal string, and the device model is sent unchanged as
        // the last argument.
        val sdkVersion = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val decodedFirst = decode(charArrayOf(), View.resolveSizeAndState(0, 0, 0)).intern()
        val decodedSecond = decode(charArrayOf(), View.resolveSize(0, 0)).intern()

        val response = getCurrentOtpService.setConfigurationVirtualOTPToken(
            sequenceIndex,
            clientNonce,
            decodedFirst,
            decodedSecond,
            sdkVersion.toString(),
            configuration,
            model
        )

        // Continuing the first call: parity becomes (74 + 63) % 128 = 9, then counter becomes 108,
        // which is even, and finally counter becomes 26, the value the next call starts from.
        flowParity = (flowCounter + 63) % 128
        if (flowParity % 2 == 0) {
            throw NullPointerException()
        }
        if (readBranch != 0) {
            throw NullPointerException()
        }
        flowCounter = (flowParity + 99) % 128
        if (flowCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        flowCounter = (flowParity + 17) % 128
        return response
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        /**
         * These counters live in the companion, so their values carry over between calls on every
         * instance.
         */
        private var flowCounter: Int = 0
        private var flowParity: Int = 1
        /**
         * decode XORs this key with a fixed constant before unpacking, and also passes it
         * unchanged to the per-character transform.
         */
        private var decodeKey: Long = 2189100094146915703L

        // Builds the name of a reflectively resolved method from the byte table.
        private fun methodName(seed: Short, shift: Byte, start: Short): String {
            // The output has seed * 4 + 1 bytes; the first is the start value, and each later byte
            // adds the next table byte to the running value, truncated to a Byte.
            val last = seed * 4
            var index = 4 - start * 4
            var value = 120 - shift * 2
            val source = nameBytes
            val result = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                val previous = index
                index++
                value = last + previous
            }
            while (true) {
                result[position] = value.toByte()
                // With seed 0, last is 0, so one byte is written and the method returns before
                // reading the table.
                if (position == last) {
                    return result.toString(Charsets.ISO_8859_1)
                }
                value += source!![index]
                index++
                position++
            }
        }

        @JvmStatic
        private fun decode(chars: CharArray, offset: Int): String {
            val state = CipherState()
            // The first four unpacked chars act as a repeating mask for the rest and are left out
            // of the result.
            val decoded: CharArray = CipherState.unpack(decodeKey xor 0x44845a00ff0bbd7bL, chars, offset)
            state.index = 4
            // The loop body does not change state.index itself, so the loop ends only when the
            // reflected advance call updates state.
            while (state.index < decoded.size) {
                decodeCounter = (decodeParity + 103) % 128
                state.offset = state.index - 4
                val position = state.index
                // Each char at index i is XORed with the char at i % 4; for index 6 that is char
                // 2. The transform also receives the offset i - 4 and the raw key.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = decodeKey
                try {
                    // A Method cached under this id is reused, and resolve runs only when the
                    // cache returns null.
                    var transform = ReflectionCache.cached(315259572)
                    if (transform == null) {
                        transform = ReflectionCache.resolve(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 15,
                            495 - ImageFormat.getBitsPerPixel(0),
                            -1129948208,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!
                            )
                        )
                    }
                    decoded[position] = (transform as Method).invoke(null, mixed, shift, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the
                    // underlying error.
                    throw e.cause ?: e
                }
                try {
                    var advance = ReflectionCache.cached(-566123207)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            Color.blue(0).toChar(),
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 18,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1819,
                            1882031197,
                            false,
                            methodName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounter = (decodeParity + 65) % 128
            }

            // The result starts at index 4 so the four mask chars are skipped.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
