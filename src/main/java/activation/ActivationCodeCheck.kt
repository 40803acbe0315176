/*
 * Sends an activation-code check to the OTP app-services API, with the card hash, activation code
 * and timestamp wrapped as Base64 fields plus the device's SDK level and model. Two string
 * arguments of the call are rebuilt at run time by decodeString from encodedChars. Each char
 * passes through two methods found by reflection through ReflectionCache and cached under integer
 * ids. decodeText builds the names used to resolve those methods from decodeTable. stepCounterA
 * and stepCounterB are shared state that every decode pass rewrites, but no decoded value reads
 * them.
 */
package activation

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.CheckActivationCodeRemData
import com.dalnedor.trust.otpws.appservices.client.models.CheckActivationCodeRemResult
import java.lang.reflect.Method

/**
 * Read by decodeText as a list of deltas, so it must hold at least tableOffset * 4 + 4 + 2 *
 * halfLength entries for each call.
 */
private val decodeTable: ByteArray = byteArrayOf()
private var stepCounterA = 0
private var stepCounterB = 1
private val encodedChars: CharArray = charArrayOf()
/**
 * Passed unchanged to the second reflected method for every char, so the same offset, length and
 * key always give the same text.
 */
private const val DECODE_KEY = -6464364534175340835L

// Same result as (value < other ? -1 : value == other ? 0 : 1).
private fun compareSign(value: Long, other: Long): Int =
    if (value < other) -1 else if (value == other) 0 else 1

// Decodes `length` chars of encodedChars from `offset` with `key` and stores the result in out[0].
private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
    // Only the reflected advance call moves cursor.index, so each loop ends only once that call
    // has pushed the index up to length.
    val cursor = DecodeCursor()

    val values = LongArray(length)

    cursor.index = 0

    // Kept within 0..127 by the modulo for non-negative values; nothing in the decoded output
    // depends on them.
    var step = stepCounterB + 33
    stepCounterA = step % 128
    while (cursor.index < length) {
        step = stepCounterA + 101
        stepCounterB = step % 128
        val position = cursor.index
        val encoded = encodedChars[offset + position]
        try {
            // The cache is checked first and resolve runs only on a miss, so the reflective lookup
            // cost is paid once per id.
            var charMixer: Any? = ReflectionCache.lookup(1272236827)
            if (charMixer == null) {
                charMixer = ReflectionCache.resolve(
                    (4534 - KeyEvent.getDeadChar(0, 0)).toChar(),
                    15 - KeyEvent.keyCodeFromString(""),
                    1954 - compareSign(SystemClock.elapsedRealtimeNanos(), 0L),
                    -440866177, false, decodeText(0.toByte(), 0, 0.toByte()),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            }
            // The char's code is the only input here; position and key are mixed in at the next
            // step.
            val mixed = (charMixer as Method).invoke(null, encoded.code) as Long

            var keyMixer: Any? = ReflectionCache.lookup(-418832696)
            if (keyMixer == null) {
                keyMixer = ReflectionCache.resolve(
                    (TextUtils.lastIndexOf("", '0', 0) + 35353).toChar(),
                    compareSign(SystemClock.currentThreadTimeMillis(), -1L) + 15,
                    1785 - compareSign(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                    1231372204, false, decodeText(2.toByte(), 0, 0.toByte()),
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    )
                )
            }
            // The result is a Long, but the second pass keeps only its low 16 bits as the char.
            val decoded = (keyMixer as Method).invoke(null, mixed, position.toLong(), DECODE_KEY, key.code) as Long
            values[position] = decoded

            var advance: Any? = ReflectionCache.lookup(1845668736)
            if (advance == null) {
                advance = ReflectionCache.resolve(
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 13,
                    compareSign(ViewConfiguration.getZoomControlsTimeout(), 0L) + 248,
                    -1066497308, false, decodeText(3.toByte(), 0, 0.toByte()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (th2: Throwable) {
            // Method.invoke wraps anything the callee throws, so its cause is rethrown to surface
            // the original error instead of the wrapper.
            val cause = th2.cause
            if (cause != null) {
                throw cause
            }
            throw th2
        }
    }
    // Chars are filled in a separate pass over the finished values array; for example a value of
    // 0x10041 becomes 'A'.
    val cs = CharArray(length)
    cursor.index = 0
    step = stepCounterB + 9
    stepCounterA = step % 128
    while (cursor.index < length) {
        step = stepCounterB + 75
        stepCounterA = step % 128
        cs[cursor.index] = values[cursor.index].toInt().toChar()
        try {
            var advance: Any? = ReflectionCache.lookup(1845668736)
            if (advance == null) {
                // Uses the same cache id as the first loop's advance, so after the first pass this
                // lookup normally hits.
                advance = ReflectionCache.resolve(
                    (MotionEvent.axisFromString("") + 1).toChar(),
                    13 - compareSign(ExpandableListView.getPackedPositionForGroup(0), 0L),
                    compareSign(SystemClock.currentThreadTimeMillis(), -1L) + 248,
                    -1066497308, false, decodeText(3.toByte(), 0, 0.toByte()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (th2: Throwable) {
            val cause = th2.cause
            if (cause != null) {
                throw cause
            }
            throw th2
        }
    }
    // The function returns nothing, so callers read the string from out[0].
    out[0] = String(cs)
}
/**
 * Builds 2 * halfLength + 1 chars, starting at 106 - base and adding one decodeTable entry per
 * step from index tableOffset * 4 + 4. With halfLength 1, the three chars are the start value,
 * then that value plus the first entry, then plus the second.
 */
private fun decodeText(base: Byte, halfLength: Int, tableOffset: Byte): String {
    val bArr: ByteArray = decodeTable
    var current = 106 - base
    var tableIndex = tableOffset * 4 + 4
    val last = halfLength * 2
    val bArr2: ByteArray = ByteArray(last + 1)
    if (bArr == null) {
        current = last + tableIndex
        tableIndex++
    }
    var index = 0
    while (true) {
        // toByte keeps the low 8 bits, so running sums wrap modulo 256.
        bArr2[index] = current.toByte()
        if (index == last) {
            break
        }
        index++
        current += bArr[tableIndex]
        tableIndex++
    }
    // Each byte becomes one char with a zero high byte.
    return String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
}
/**
 * Suspends until the API call returns and hands back its HttpResponse unchanged, so status and
 * error handling are left to the caller.
 */
suspend fun requestActivationCodeCheck(
    manager: ActivationManager,
    cardHash: ByteArray,
    activationCode: ByteArray,
    timestamp: ByteArray
): HttpResponse<CheckActivationCodeRemResult> {
    // Reading .value builds the client on first use and reuses it on later calls.
    val api = ActivationManager.apiLazy(manager).value as OtpAppServicesApi
    val revision = Build.VERSION.SDK_INT
    val checkActivationCodeRemData = CheckActivationCodeRemData(Base64ByteArray(cardHash), Base64ByteArray(activationCode), Base64ByteArray(timestamp))
    val model = Build.MODEL
    val first = arrayOfNulls<Any>(1)
    // Decodes a seven-char string starting at position 47, because an empty string trims to length
    // 0.
    decodeString(
        47 - (KeyEvent.getMaxKeyCode() shr 16),
        7 - TextUtils.getTrimmedLength(""),
        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
        first
    )
    // intern returns the canonical pooled instance for equal text.
    val firstArgument = (first[0] as String).intern()
    val second = arrayOfNulls<Any>(1)
    decodeString(
        54 - KeyEvent.keyCodeFromString(""),
        KeyEvent.keyCodeFromString("") + 7,
        (compareSign(SystemClock.elapsedRealtime(), 0L) + 41473).toChar(),
        second
    )
    // The argument order is first decoded string, second decoded string, SDK level as decimal
    // text, request body, then model.
    return api.checkActivationCodeRem(
        firstArgument,
        (second[0] as String).intern(),
        revision.toString(),
        checkActivationCodeRemData,
        model
    )
}
