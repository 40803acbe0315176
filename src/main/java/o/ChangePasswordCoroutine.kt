/*
 * Builds a deferred change-password request for the app-services API. Calling the returned suspend
 * lambda gets the API client from the repository, wraps the two byte arrays as Base64 fields, and
 * produces two text arguments through decryptChars. It then sends them with the user id, the SDK
 * level and the device model. decryptChars shifts each character, passes it through methods looked
 * up and cached by MethodCache, and can rotate or reverse the result. decodeLiteral builds the
 * method names for those lookups, and file-level counters are updated along the way.
 */
package o

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.ChangePasswordUserData
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import java.lang.reflect.Method

private val tableBytes = byteArrayOf()
private val xorKey = 146
private var stateCounterA = 0
private var stateCounterB = 1
private var requestCounterA = 0
private var requestCounterB = 1
private val lifecycleKey = 2109827237

/**
 * Returns 4 * quarterLength + 1 bytes read as ISO-8859-1. The first byte is 116 - start * 3, and
 * each later byte adds the next entry of tableBytes, reading from index 4 - offset * 3. For
 * example, start 2 with quarterLength 1 gives five bytes starting at 110.
 */
private fun decodeLiteral(start: Byte, quarterLength: Byte, offset: Int): String {
	var value = 116 - start * 3
	var position = 3 - offset * 3
	val table = tableBytes
	val lastIndex = 4 * quarterLength
	val result = ByteArray(lastIndex + 1)
	var index = 0
	if (table == null) {
		value += lastIndex
		index = 0
	}
	while (true) {
		result[index] = value.toByte()
		val next = index + 1
		// The check comes before the table read, so a length-one result never touches tableBytes
		// and the last byte gets no delta.
		if (index == lastIndex) return String(result, Charsets.ISO_8859_1)
		position += 1
		value += table[position]
		index = next
	}
}

/**
 * Returns its result through out[0], not a return value. The characters of source are shifted and
 * transformed, then optionally rotated left by rotate and reversed.
 */
private fun decryptChars(length: Int, shift: Int, source: CharArray, rotate: Int, reverse: Boolean, out: Array<Any?>) {
	val state = DecodeState()
	var decrypted = CharArray(length)

	state.index = 0
	while (state.index < length) {
		stateCounterB = (stateCounterA + 1) % 128
		state.current = source[state.index]
		// Adds shift to the character code before the reflected transform, which also receives
		// lifecycleKey.
		decrypted[state.index] = (shift + state.current.code).toChar()
		val index = state.index
		val encoded = decrypted[index]
		val key = lifecycleKey
		// character transform resolved at runtime through MethodCache
		val transformed = try {
			val args = arrayOf<Any?>(encoded.code, key)
			// Looks up an already resolved method by id and falls back to MethodCache.resolve only
			// when none is cached.
			var method = MethodCache.cached(1802138528)
			if (method == null) {
				method = MethodCache.resolve(
					View.MeasureSpec.getSize(0).toChar(),
					(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19,
					(ViewConfiguration.getScrollBarSize() shr 8) + 1697,
					-989441340,
					false,
					decodeLiteral(0, 0, 0),
					arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
				)
			}
			(method as Method).invoke(null, *args) as Char
		} catch (e: Throwable) {
			// Unwraps the reflection wrapper so the invoked method's own exception reaches the
			// caller.
			throw e.cause ?: e
		}
		decrypted[index] = transformed
		// state.index is not advanced in this loop body, so the loop moves on only when this call,
		// given state twice, changes it.
		try {
			val args = arrayOf<Any?>(state, state)
			var method = MethodCache.cached(-1788457751)
			if (method == null) {
				method = MethodCache.resolve(
					(ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
					15 - TextUtils.indexOf("", "", 0, 0),
					496 - (ViewConfiguration.getEdgeSlop() shr 16),
					990539149,
					false,
					decodeLiteral(1, 0, 0),
					arrayOf<Class<*>>(Any::class.java, Any::class.java),
				)
			}
			(method as Method).invoke(null, *args)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}

	// Rotates left by rotate. With length 5 and rotate 2, "abcde" becomes "cdeab". A rotate larger
	// than length makes arraycopy throw.
	if (rotate > 0) {
		state.offset = rotate
		val temp = CharArray(length)
		System.arraycopy(decrypted, 0, temp, 0, length)
		System.arraycopy(temp, 0, decrypted, length - state.offset, state.offset)
		System.arraycopy(temp, state.offset, decrypted, 0, length - state.offset)
	}

	if (reverse) {
		stateCounterB = (stateCounterA + 73) % 128
		val temp = CharArray(length)
		state.index = 0
		while (state.index < length) {
			stateCounterA = (stateCounterB + 75) % 128
			// The branch is chosen by the parity of stateCounterA after the counter update.
			if (stateCounterA % 2 != 0) {
				temp[state.index] = decrypted[(length / state.index) shl 1]
				try {
					val args = arrayOf<Any?>(state, state)
					var method = MethodCache.cached(-1788457751)
					if (method == null) {
						method = MethodCache.resolve(
							(-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
							15 - ExpandableListView.getPackedPositionGroup(0L),
							496 - ExpandableListView.getPackedPositionGroup(0L),
							990539149,
							false,
							decodeLiteral(1, 0, 0),
							arrayOf<Class<*>>(Any::class.java, Any::class.java),
						)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			} else {
				// Mirrors positions. With length 4, index 0 takes decrypted[3].
				temp[state.index] = decrypted[length - state.index - 1]
				try {
					val args = arrayOf<Any?>(state, state)
					var method = MethodCache.cached(-1788457751)
					if (method == null) {
						val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
						method = MethodCache.resolve(
							(-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
							15 - View.MeasureSpec.getMode(0),
							(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 496,
							990539149,
							false,
							decodeLiteral(1, 0, 0),
							arrayOf<Class<*>>(Any::class.java, Any::class.java),
						)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}
		decrypted = temp
	}

	out[0] = String(decrypted)
}

/**
 * Only captures its arguments. No request or decoding happens until the returned lambda is
 * invoked.
 */
internal fun ChangePasswordCoroutine(
    repository: AppServicesRepository,
    userId: Long,
    ivBytes: ByteArray,
    dataBytes: ByteArray
): suspend () -> HttpResponse<SuccessInfo> = {
    requestCounterB = (requestCounterA + 15) % 128
    val api: OtpAppServicesApi = AppServicesRepository.apiLazy(repository).value
    val id = userId.toInt()
    val sdkInt = Build.VERSION.SDK_INT
    val data = ChangePasswordUserData(Base64ByteArray(ivBytes), Base64ByteArray(dataBytes))
    val model = Build.MODEL
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val firstOut = arrayOfNulls<Any>(1)
    decryptChars(
        8 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
        161 - Color.green(0),
        charArrayOf(),
        -16777209 - Color.rgb(0, 0, 0),
        false,
        firstOut,
    )
    val first = (firstOut[0] as String).intern()
    val secondFriction = ViewConfiguration.getScrollFriction()
    val secondOut = arrayOfNulls<Any>(1)
    decryptChars(
        TextUtils.indexOf("", "", 0, 0) + 7,
        TextUtils.lastIndexOf("", '0', 0, 0) + 186,
        charArrayOf(),
        (if (secondFriction > 0.0f) 1 else if (secondFriction == 0.0f) 0 else -1) + 3,
        true,
        secondOut,
    )
    api.changePasswordUser(id, first, (secondOut[0] as String).intern(), sdkInt.toString(), data, model)
}
