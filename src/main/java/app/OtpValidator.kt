/*
 * Sends a one-time-password validation request built from the stored OTP's id, the payload wrapped
 * as Base64, the device model and the SDK level. The two remaining string arguments come from
 * decodeString, which runs a 16-round two-character block cipher. Each half-round and each cursor
 * step call a helper method fetched from ReflectionCache, resolving it only on a cache miss. The
 * helper names come from methodName, which turns small integers into one-byte ISO-8859-1 strings.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import com.dalnedor.trust.otpws.appservices.client.models.ValidateOtpData
import java.lang.reflect.Method
import o.OtpRepository

internal class OtpValidator(
    private val host: OtpRepository,
    private val otp: VirtualOTP,
    private val payload: ByteArray
) {
    suspend fun validate(): HttpResponse<SuccessInfo> {
        // The api comes from the repository's delegate and is cast to OtpAppServicesApi, so the
        // call fails with ClassCastException if the delegate holds another type.
        val api: OtpAppServicesApi = OtpRepository.apiDelegate(host).value as OtpAppServicesApi
        val id = otp.id
        val otpManageId = id.toInt()
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val data = ValidateOtpData(Base64ByteArray(payload))
        val deviceModel = Build.MODEL
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()

        return api.validateOtp(
            otpManageId,
            decodeString(encoded = charArrayOf(), length = 8 - currentThreadTimeMillis.compareTo(-1L)).intern(),
            decodeString(encoded = charArrayOf(), length = 6 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
            sdkVersion,
            data,
            deviceModel
        )
    }

    // Deciphers the chars two at a time in 16 rounds; each half-round and the cursor step go through
    // reflectively resolved helpers.
    private fun decodeString(encoded: CharArray, length: Int): String {
        // The loop relies on the reflected advance helper to move cursor.index; it exits only when
        // the index reaches encoded.size or more.
        val cursor = DecodeCursor()
        val decoded = CharArray(encoded.size)
        cursor.index = 0
        val block = CharArray(2)
        try {
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                // Chars are read in pairs, so an odd-length input throws
                // ArrayIndexOutOfBoundsException on the last block.
                block[1] = encoded[cursor.index + 1]
                // Each round subtracts 40503 from delta, so the first round uses 58224 and the
                // second uses 17721.
                var delta = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The mask char is widened, XORed with the 64-bit constant and truncated back
                    // to a char, so only the low 16 bits of the result matter.
                    val firstSum = (left.code + delta) xor
                        ((left.code shl 4) + (firstMask.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    // The resolved Method is looked up by key first, so the costlier resolve call
                    // runs only while the cache lacks it.
                    var roundMethod: Any? = ReflectionCache.lookup(764775169)
                    if (roundMethod == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        roundMethod = ReflectionCache.resolve(
                            (20093 - elapsedCpuTime.compareTo(0L)).toChar(),
                            12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            237 - KeyEvent.getModifierMetaStateMask().toByte(),
                            -2080789915,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    // The right half is replaced by the helper's result, and the next half-round
                    // uses this new value.
                    val newRight = (roundMethod as Method).invoke(null, right.code, firstSum, left.code ushr 5, firstKey.code) as Char
                    block[1] = newRight
                    val oldLeft = block[0]
                    val secondSum = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (secondMask.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    roundMethod = ReflectionCache.lookup(764775169)
                    if (roundMethod == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        roundMethod = ReflectionCache.resolve(
                            (20092 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            Color.rgb(0, 0, 0) + 16777227,
                            239 - zoomControlsTimeout.compareTo(0L),
                            -2080789915,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    // The left half is updated from the new right half, which completes one
                    // Feistel-style round.
                    block[0] = (roundMethod as Method).invoke(null, oldLeft.code, secondSum, newRight.code ushr 5, secondKey.code) as Char
                    delta -= 40503
                }
                // The finished block goes into decoded at the same position it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                var advance: Any? = ReflectionCache.lookup(202649380)
                if (advance == null) {
                    advance = ReflectionCache.resolve(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        TextUtils.indexOf("", "") + 20,
                        1554 - ImageFormat.getBitsPerPixel(0),
                        -1569190336,
                        false,
                        methodName(0, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, cursor, cursor)
            }
        } catch (e: Throwable) {
            // Method.invoke wraps the helper's exceptions in InvocationTargetException, so the
            // cause is rethrown to expose the original error.
            throw e.cause ?: e
        }
        // Only the first length chars are returned, so length must not exceed encoded.size.
        return String(decoded, 0, length)
    }

    companion object {
        /**
         * methodName reads these bytes only for names longer than one byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * These four chars act as per-half-round masks and keys in decodeString.
         */
        private val secondMask: Char = '\u65df'
        private val secondKey: Char = '\ue440'
        private val firstMask: Char = '\u6394'
        private val firstKey: Char = '\u6136'

        // Builds the name of a reflectively looked-up helper method.
        private fun methodName(b: Byte, s: Short, b1: Byte): String {
            // With b1 = 0, reading starts at offset 4 of nameBytes.
            var index = 4 - b1 * 4
            val doubled = b * 2
            var value = 111 - s * 3
            val source = nameBytes
            // For example, b = 0 gives a one-byte output and last = 0.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos = 0
            while (true) {
                // With s = 0 the first byte is 111, and with s = 1 it is 108.
                out[pos] = value.toByte()
                // When pos equals last the loop stops, so a one-byte name returns before nameBytes
                // is read.
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                val next = source[index]
                index++
                value += -next
            }
        }
    }
}
