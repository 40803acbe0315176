/*
 * Performs one unlock request against the OTP app-services API, with arguments gathered from the
 * repository, the device and the clock. When invoked, it takes the API from the repository's
 * delegate and gets a client id through the repository's dispatch. It wraps the supplied bytes
 * with the current wall-clock time into an unlock session and obtains two more string arguments
 * from decodeString before calling unlock. The companion's decoder state (alphabet, key,
 * input-mode flags and two counters) is shared by every instance, and each decode call updates the
 * counters.
 */
package o

import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.common.base.Java8Compatibility
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import com.dalnedor.trust.otpws.appservices.client.models.UnlockSession
import java.lang.reflect.Method

/**
 * Captures its constructor values and reads them only inside invoke, so one instance can be passed
 * wherever a suspend () -> HttpResponse<SuccessInfo> is expected.
 */
internal class UnlockContinuation (
        private val subtype: OtpRepository,
        private val otp: VirtualOTP,
        private val name: String,
        private val data: ByteArray) : suspend () -> HttpResponse<SuccessInfo> {

    override suspend operator fun invoke(): HttpResponse<SuccessInfo> {
        // A ClassCastException is raised here if the delegate's value is not an OtpAppServicesApi.
        val value = OtpRepository.apiDelegate(subtype).value as OtpAppServicesApi
        val id = otp.idToken.toInt()
        // The repository is the only element of the argument array, and the result must be a
        // String or the cast throws.
        val clientId = OtpRepository.dispatch(arrayOf<Any?>(subtype), Java8Compatibility.write(), -38015137,
                Java8Compatibility.write(), Java8Compatibility.write(), 38015137, Java8Compatibility.write()) as String
        val sdk = Build.VERSION.SDK_INT
        // The timestamp is taken when invoke runs, not when the object is built.
        val session = UnlockSession(Base64ByteArray(data), System.currentTimeMillis())
        val model = Build.MODEL
        // The sign of the boot-relative clock sets decodeString's offset: negative gives 129, zero
        // gives 128, positive gives 127.
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val first = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), null,
                128 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1), first)
        // decodeString returns its result through the one-element array, so first[0] is read only
        // after the call.
        val firstValue = (first[0] as String).intern()
        val second = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), null, 127 - TextUtils.indexOf("", "", 0, 0), second)
        // unlock receives its arguments in this order: id, name, clientId, the two decoded
        // strings, the SDK level as text, the session and the model.
        return value.unlock(
                id,
                name,
                clientId,
                firstValue,
                (second[0] as String).intern(),
                sdk.toString(),
                session,
                model
        )
    }

    private companion object {
        /**
         * Read only by decodeName, and only past the first output byte.
         */
        private val nameTable = byteArrayOf()
        private val nameSeed = 58
        /**
         * scrambleState and scrambleSeed are rewritten modulo 128 during decoding, so both stay in
         * 0..127. In the char path, the parity of scrambleSeed + 73 picks the formula.
         */
        private var scrambleState = 0
        private var scrambleSeed = 1
        /**
         * A null alphabet skips the mapping loop and leaves table null. The first decoded
         * character then throws a NullPointerException at table!!.
         */
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey = 1908880368
        /**
         * Path order: bytes when useByteInput is set, otherwise chars when useCharInput is set,
         * otherwise ints.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Rebuilds a string from one of the index arrays, looked up in the alphabet and shifted by a resolved key.
        private fun decodeString(`is`: IntArray?, bs: ByteArray?, cs: CharArray?, i: Int, os: Array<Any?>) {
            // Holds the index and length shared with the reflected helper. The char and byte loops
            // never increment cursor.index themselves and rely on that helper call to advance it.
            val cursor = DecodeCursor()
            var table = alphabet
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                // Each alphabet character is mapped by a reflected Int-to-Char method into a fresh
                // array. The alphabet field itself stays unchanged.
                while (index < length) {
                    val code = table[index]
                    val charValue = try {
                        var method = MethodCache.lookup(-1948825857)
                        if (method == null) {
                            method = MethodCache.resolve((-1 - MotionEvent.axisFromString("")).toChar(),
                                    15 - Color.alpha(0), Gravity.getAbsoluteGravity(0, 0) + 140, 633038747, false,
                                    "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the callee's own exception propagates.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                    val step = scrambleSeed + 39
                    // scrambleSeed is not changed in this loop, so each pass writes the same
                    // value. With seed 1 that value is 40.
                    scrambleState = step % 128
                }
                table = decoded
            }
            // The key comes from a reflected Int-to-Int call on alphabetKey and is then subtracted
            // from, or divides, each looked-up character code.
            val key = try {
                var method = MethodCache.lookup(306379068)
                if (method == null) {
                    val c = (26292 - TextUtils.getOffsetAfter("", 0)).toChar()
                    val i2 = KeyEvent.getModifierMetaStateMask().toByte() + 6
                    val i3 = (ViewConfiguration.getTouchSlop() shr 8) + 2136
                    val b: Byte = 0
                    val b1: Byte = b
                    method = MethodCache.resolve(c, i2, i3, -1137780648, false,
                            decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                (method as Method).invoke(null, alphabetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = cs!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = scrambleSeed + 73
                        scrambleState = step % 128
                        // With scrambleSeed at 1, step is 74, which is even, so the else branch
                        // reads cs from the end.
                        if (step % 2 != 0) {
                            decoded[cursor.index] = (table!![cs[cursor.length * cursor.index].code % i].code / key).toChar()
                            try {
                                var method = MethodCache.lookup(1522409449)
                                if (method == null) {
                                    val c = TextUtils.getOffsetBefore("", 0).toChar()
                                    val i3 = TextUtils.indexOf("", '0', 0) + 24
                                    val i4 = Color.green(0) + 1838
                                    val b: Byte = 0
                                    val b1 = (b + 1).toByte()
                                    method = MethodCache.resolve(c, i3, i4, -187548019, false,
                                            decodeName(b, b1.toInt(), (-b1).toByte().toInt()),
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // Reverse order: the character at position length-1-index, minus i,
                            // indexes the table, and the key is subtracted from the result.
                            decoded[cursor.index] = (table!![cs[cursor.length - 1 - cursor.index].code - i].code - key).toChar()
                            try {
                                var method = MethodCache.lookup(1522409449)
                                if (method == null) {
                                    val c = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                    val i3 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 23
                                    val i4 = 1838 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    val b: Byte = 0
                                    val b1 = (b + 1).toByte()
                                    method = MethodCache.resolve(c, i3, i4, -187548019, false,
                                            decodeName(b, b1.toInt(), (-b1).toByte().toInt()),
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    os[0] = String(decoded)
                    return
                }
                // The int path reads from the end and advances the cursor itself, without the
                // reflected helper.
                cursor.length = `is`!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table!![`is`[cursor.length - 1 - cursor.index] - i].code - key).toChar()
                    cursor.index++
                }
                os[0] = String(decoded)
                return
            }
            // bs!! throws if no byte array was passed on this default path.
            cursor.length = bs!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            // Updates scrambleState once before the loop; inside the loop, scrambleSeed is derived
            // from it.
            val entry = scrambleSeed + 89
            scrambleState = entry % 128
            while (cursor.index < cursor.length) {
                val step = scrambleState + 25
                scrambleSeed = step % 128
                // Bytes are signed, so bs value + i ranges from i-128 to i+127 as a table index.
                decoded[cursor.index] = (table!![bs[cursor.length - 1 - cursor.index] + i].code - key).toChar()
                try {
                    var method = MethodCache.lookup(1522409449)
                    if (method == null) {
                        val c = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val i6 = 23 - ExpandableListView.getPackedPositionType(0L)
                        val i7 = TextUtils.lastIndexOf("", '0', 0) + 1839
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = MethodCache.resolve(c, i6, i7, -187548019, false,
                                decodeName(b, b1.toInt(), (-b1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Writes the result into the caller's array rather than returning it.
            os[0] = String(decoded)
        }

        // Builds a short method name from the name table.
        private fun decodeName(seed: Byte, shift: Int, offset: Int): String {
            // Output length is 1 - 2*seed, and the loop stops at index -2*seed. With seed 0 (as in
            // every call shown) only one byte is written. For shift 0 that byte is 110, and for
            // shift 1 it is 107.
            var value = 110 - shift * 3
            val doubled = seed * 2
            var position = offset + 4
            val table: ByteArray? = nameTable
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // A null table adds position to the first value. Both branches start writing at index
            // 0.
            if (table == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Uses the String(byte[], hibyte) constructor with hibyte 0, so each byte
                    // becomes one char whose high byte is zero.
                    return java.lang.String(out, 0).toString()
                }
                // Reached only when more than one byte is produced, that is, when seed is
                // negative. Each further byte adds the next table entry to the running value.
                value += table!![position]
                index = next
            }
        }
    }
}
