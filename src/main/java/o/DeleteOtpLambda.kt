/*
 * Deletes a virtual OTP on the server through the App Services API, passing its numeric id, two
 * argument strings built at call time, the SDK level and the device model. invoke gets the API
 * from OtpService's delegate for the subtype, then calls decodeString twice, each time reading the
 * produced String back from a one-slot array. decodeString first remaps the shared charTable and
 * derives an integer shift from seedValue. Both steps use static helpers looked up in MethodCache
 * by id and resolved on a cache miss. It then builds characters from whichever input array its
 * companion mode flags select.
 */
package o

import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo

import java.lang.reflect.Method

/**
 * Holds the service subtype and the OTP to delete; each invoke calls deleteOTPRem once.
 */
internal class DeleteOtpLambda(
    private val subtype: OtpService,
    private val otp: VirtualOTP
) {

    companion object {
        /**
         * Byte source for decodeBytes, read from position s*3+4 onward; its first byte also
         * supplies the arguments passed to decodeBytes.
         */
        private val cipherData: ByteArray = byteArrayOf()
        private val marker: Int = 99
        private var stateIndex: Int = 0
        private var stateStep: Int = 1
        /**
         * When non-null, every entry is remapped through a reflected helper before lookup; when
         * null the remap is skipped, but the later table!! lookups throw for any non-empty input.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Sole argument to the helper whose Int result is added to or subtracted from each output
         * character.
         */
        private var seedValue: Int = 1908879979
        /**
         * Reverse mode is checked first and returns, so it wins when both flags are set; the
         * indexes fallback runs only when both are false.
         */
        private var useForwardMode: Boolean = true
        private var useReverseMode: Boolean = true

        /**
         * Decodes an obfuscated string from one of the given index sources into out[0],
         * using a character table and a key that are both resolved through reflection.
         */
        private fun decodeString(
            indexes: IntArray?,
            keys: ByteArray?,
            chars: CharArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            // Carries index and length between this loop and the reflected helper, which receives
            // the same object twice and advances index.
            val state = DecodeState()
            var table: CharArray? = charTable
            if (table != null) {
                stateIndex = (stateStep + 19) % 128
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val mappedChar: Char
                    try {
                        val params: Array<Any?> = arrayOf(c.code)
                        // A null result means the helper isn't cached yet, so resolve builds it
                        // from the computed char, ints, id, flag, name string and parameter types.
                        var helper = MethodCache.find(-1948825857)
                        if (helper == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            helper = MethodCache.resolve(
                                (elapsed.compareTo(0L) - 1).toChar(),
                                packed.compareTo(0L) + 15,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 140,
                                633038747,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        // Any non-Char result fails this cast and lands in the catch below like
                        // any other failure.
                        mappedChar = (helper as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the helper's own exception in
                        // InvocationTargetException, so rethrowing the cause surfaces the
                        // original; throwables without a cause are rethrown as they are.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                // Only the local reference changes; charTable itself stays as it was, so every
                // call repeats the remap.
                table = mapped
            }

            val seed = seedValue
            val intValue: Int
            try {
                val params: Array<Any?> = arrayOf(seed)
                var helper = MethodCache.find(306379068)
                if (helper == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    // The sign of minVolume (-1, 0 or 1) shifts the char argument.
                    val x = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 26292).toChar()
                    val y = TextUtils.lastIndexOf("", '0', 0) + 6
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val z = 2137 - threadTime.compareTo(-1L)
                    // The first cipherData byte b yields decodeBytes(b-1, b-1, b).
                    val byteVal = cipherData[0]
                    val lenByte = (byteVal - 1).toByte()
                    helper = MethodCache.resolve(
                        x,
                        y,
                        z,
                        -1137780648,
                        false,
                        decodeBytes(lenByte, lenByte, byteVal),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                // This shift is applied uniformly to every character produced below.
                intValue = (helper as Method).invoke(null, *params) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useReverseMode) {
                stateIndex = (stateStep + 11) % 128
                // keys must be non-null in this mode; invoke always passes an array.
                state.length = keys!!.size
                val result = CharArray(state.length)
                state.index = 0
                // the reflected helper advances state.index
                while (state.index < state.length) {
                    // The parity of stateStep+55 picks the branch for each character; with
                    // stateStep at its initial 1 the step is 56, which is even, so the
                    // back-to-front branch runs.
                    val step = stateStep + 55
                    stateIndex = step % 128
                    if (step % 2 != 0) {
                        // The odd branch indexes keys by length % index, subtracts offset, and
                        // adds intValue to the table entry.
                        result[state.index] = table!![keys[state.length % state.index] - offset] + intValue
                        try {
                            val params: Array<Any?> = arrayOf(state, state)
                            var helper = MethodCache.find(1522409449)
                            if (helper == null) {
                                val x = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                val y = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 23
                                val z = 1838 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val byteVal = (cipherData[0] - 1).toByte()
                                val lenByte = byteVal
                                helper = MethodCache.resolve(
                                    x,
                                    y,
                                    z,
                                    -187548019,
                                    false,
                                    decodeBytes(byteVal, lenByte, lenByte),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (helper as Method).invoke(null, *params)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads keys back to front and adds offset before the table lookup. For
                        // length 3, index 0 reads keys[2] and index 1 reads keys[1].
                        result[state.index] = table!![keys[state.length - 1 - state.index] + offset] - intValue
                        try {
                            val params: Array<Any?> = arrayOf(state, state)
                            var helper = MethodCache.find(1522409449)
                            if (helper == null) {
                                val x = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                val y = TextUtils.indexOf("", '0') + 24
                                val z = (android.os.Process.myPid() shr 22) + 1838
                                val byteVal = (cipherData[0] - 1).toByte()
                                val lenByte = byteVal
                                helper = MethodCache.resolve(
                                    x,
                                    y,
                                    z,
                                    -187548019,
                                    false,
                                    decodeBytes(byteVal, lenByte, lenByte),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (helper as Method).invoke(null, *params)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(result)
                return
            }

            if (useForwardMode) {
                // chars must be non-null in this mode.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                // the reflected helper advances state.index
                while (state.index < state.length) {
                    // Each char code minus offset indexes the table, walking chars from the end,
                    // and intValue is subtracted.
                    result[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - intValue
                    try {
                        val params: Array<Any?> = arrayOf(state, state)
                        var helper = MethodCache.find(1522409449)
                        if (helper == null) {
                            val x = KeyEvent.getDeadChar(0, 0).toChar()
                            val y = ExpandableListView.getPackedPositionGroup(0L) + 23
                            val z = 1838 - (android.os.Process.myTid() shr 22)
                            val byteVal = (cipherData[0] - 1).toByte()
                            val lenByte = byteVal
                            helper = MethodCache.resolve(
                                x,
                                y,
                                z,
                                -187548019,
                                false,
                                decodeBytes(byteVal, lenByte, lenByte),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (helper as Method).invoke(null, *params)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // In the fallback, indexes must be non-null; this loop advances index itself instead
            // of calling a helper.
            state.length = indexes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                stateIndex = (stateStep + 77) % 128
                // Same reversed walk as the chars mode, but with Int entries used directly.
                result[state.index] = table!![indexes[state.length - 1 - state.index] - offset] - intValue
                state.index++
                stateIndex = (stateStep + 31) % 128
            }
            out[0] = String(result)
        }

        /**
         * Builds a short string by accumulating the bytes of cipherData; each byte becomes
         * one character in the range 0..255.
         */
        private fun decodeBytes(s: Byte, s1: Byte, s2: Byte): String {
            val bytes = cipherData
            // The output has 4*s1+1 characters; for example, s1=2 gives 9.
            val size = s1 * 4
            // The first character comes from s2*3+107 before any cipherData byte is read; each
            // later one adds the next byte to the running value.
            var value = s2 * 3 + 107
            var pos = s * 3 + 4
            // One extra slot holds the starting value, so the loop writes size+1 entries and stops
            // at i == size.
            val result = ByteArray(size + 1)
            var i = 0
            while (true) {
                // toByte keeps only the low 8 bits, so a running value of 300 stores 44.
                result[i] = value.toByte()
                if (i == size) {
                    // Masking with 0xff maps negative bytes back into 128..255, so -1 becomes
                    // character 255.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Reads cipherData[pos] up to pos+size-1, which requires that many bytes or the
                // index throws.
                value += bytes[pos]
                pos++
                i++
            }
        }
    }

    /**
     * Deletes the OTP through the App Services API, sending the device's SDK level and model.
     * @return the server response for the delete operation
     */
    suspend operator fun invoke(): HttpResponse<SuccessInfo> {
        // The delegate's value is cast; any other type throws ClassCastException here.
        val api = OtpService.apiDelegate(subtype).value as OtpAppServicesApi
        val remId = otp.idToken.toInt()
        val sdk = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val firstStore = arrayOfNulls<Any>(1)
        // The offset is the pressed-state duration shifted right by 16, plus 127.
        decodeString(null, byteArrayOf(), null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127, firstStore)
        // intern returns the pooled canonical instance, so equal results share one object.
        val firstArgument = (firstStore[0] as String).intern()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction of complex value 0 yields 0, so the sign term is 0 and the offset is
        // 127.
        val secondOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127
        val secondStore = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), null, secondOffset, secondStore)
        val secondArgument = (secondStore[0] as String).intern()
        // Suspends until the delete response arrives; the SDK level is sent as its decimal string.
        return api.deleteOTPRem(remId, firstArgument, secondArgument, sdk.toString(), model)
    }
}
