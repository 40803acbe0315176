/*
 * Sends a remote user check to the OTP app-services API. checkUser wraps the three constructor
 * byte arrays as Base64 values in a CheckUserRemData and adds the device SDK level and model. It
 * also passes two strings built by decode. decode rebuilds characters from a seed through methods
 * it looks up by reflection, and decodeString supplies a name argument for those lookups. The
 * companion's counters are shared, mutable state that both checkUser and decode update on every
 * call.
 */
package o

import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.CheckUserRemData
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import java.lang.reflect.Method

internal class CheckUserRemCoroutine(private val subtype: OtpApiClient,
                                     private val keyA: ByteArray,
                                     private val keyB: ByteArray,
                                     private val keyC: ByteArray) {

		public suspend fun checkUser(): HttpResponse<SuccessInfo> {
        // With dispatchStep at 1, entryStep is 104, which is even, so the throw is skipped and
        // dispatchCounter becomes 104.
        val entryStep = dispatchStep + 103
        dispatchCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        val api: OtpAppServicesApi = OtpApiClient.apiLazy(subtype).value
        val sdkInt = Build.VERSION.SDK_INT
        val data = CheckUserRemData(Base64ByteArray(keyA), Base64ByteArray(keyB), Base64ByteArray(keyC))
        val model = Build.MODEL
        val first = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so the length argument here is 1.
        decode(charArrayOf(), Color.argb(0, 0, 0, 0) + 1, first)
        val second = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -TextUtils.indexOf("", '0', 0, 0), second)
        // The casts rely on decode having stored a String in slot 0 of each result array.
        return api.checkUserRem((first[0] as String).intern(), (second[0] as String).intern(), sdkInt.toString(), data, model)
    }


	companion object {
		private var stateIndex: Int = 0

		private var stateStep: Int = 1

		private var dispatchCounter: Int = 0

		private var dispatchStep: Int = 1

		private var seedLong: Long = -2663103873662197290L

		private val stringTable: kotlin.ByteArray = byteArrayOf()

		// Decodes an obfuscated string; the result is written to result[0].
		@JvmStatic
		private fun decode(seedChars: CharArray, length: Int, result: Array<Any?>) {
			val state = CipherState()
			// The first four prepared characters act as a key block, and decoding starts after
			// them.
			val decodedChars = CipherState.prepare(seedLong xor 0x44845a00ff0bbd7bL, seedChars, length)
			state.index = 4
			while (state.index < decodedChars.size) {
				val loopStep = stateStep + 83
				stateIndex = loopStep % 128
				state.offset = state.index - 4
				val current = state.index
				// Each character is XORed with the key character at index % 4, so index 5 pairs
				// with index 1.
				val mixed = (decodedChars[state.index].code xor decodedChars[state.index % 4].code).toLong()
				val offset = state.offset.toLong()
				val key = seedLong
				val decodedChar: Char
				try {
					// A cached Method is used when present, and resolve runs only on a cache miss.
					var method = MethodCache.cached(315259572)
					if (method == null) {
						method = MethodCache.resolve(View.MeasureSpec.getMode(0).toChar(), 15 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getJumpTapTimeout() shr 16) + 496, -1129948208, false, decodeString(0.toByte(), 0.toByte(), 0.toByte()), arrayOf<Class<*>>(kotlin.Long::class.java, kotlin.Long::class.java, kotlin.Long::class.java))
					}
					decodedChar = (method as Method).invoke(null, mixed, offset, key) as kotlin.Char
				} catch (error: Throwable) {
					// Method.invoke wraps failures in InvocationTargetException, so the underlying
					// cause is rethrown instead.
					throw error.cause ?: error
				}
				// The decoded character is stored before the second call, which receives the state
				// object.
				decodedChars[current] = decodedChar
				try {
					var method = MethodCache.cached(-566123207)
					if (method == null) {
						val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
						val threadTime = SystemClock.currentThreadTimeMillis()
						// Nothing else in this loop changes state.index, so the loop ends only if
						// this reflective call advances it.
						method = MethodCache.resolve((elapsedCpuTime.compareTo(0L) - 1).toChar(), 20 - threadTime.compareTo(-1L), 1819 - (ViewConfiguration.getPressedStateDuration() shr 16), 1882031197, false, decodeString(0.toByte(), 0.toByte(), 1.toByte()), arrayOf<Class<*>>(kotlin.Any::class.java, kotlin.Any::class.java))
					}
					(method as Method).invoke(null, state, state)
				} catch (error: Throwable) {
					throw error.cause ?: error
				}
				val endStep = stateStep + 67
				stateIndex = endStep % 128
			}
			// Dropping the four key characters leaves, for example, a 2-character result from 6
			// prepared characters.
			result[0] = String(decodedChars, 4, decodedChars.size - 4)
		}

		@JvmStatic
		private fun decodeString(length: Byte, index: Byte, arrayLength: Byte): String {
			// Every call in this file passes length 0, which gives size 1.
			val size = 1 - length * 3
			val table = stringTable
			var value = 120 - arrayLength * 2
			var position = 3 - index * 2
			val bytes = ByteArray(size)
			if (table == null) {
				value += -size
			}
			var j = 0
			while (true) {
				position++
				val next = j + 1
				bytes[j] = value.toByte()
				// With size 1, this returns after a single byte, before the table is read.
				if (next == size) {
					// This String constructor fills each char's high byte with 0 and its low byte
					// from the byte.
					return java.lang.String(bytes, 0).toString()
				}
				value += -table[position]
				j = next
			}
		}
	}
}
