/*
 * Calls updateFcmTokenWithIdUser on the API held by the observer, sending a body built from the
 * raw bytes and the mapped VirtualOTP list, plus the SDK level and device model. Two of that
 * call's string arguments are built at run time by the companion's decode. decode maps a character
 * table through a reflectively fetched method, derives an integer key from keyValue, and reads one
 * of three index arrays backwards into a String placed in out[0]. decodeString supplies name
 * arguments for those reflective lookups.
 */
package o

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import com.dalnedor.trust.otpws.appservices.client.models.UpdateFcmTokenDataWithIdUser
import java.lang.reflect.Method

/**
 * Implements a suspend function type, so an instance can be passed wherever a suspending block
 * returning HttpResponse<SuccessInfo> is expected; the captured constructor values are read only
 * when invoke runs.
 */
internal class UpdateFcmTokenContinuation(private val observer: OtpServicesObserver, private val bytes: ByteArray, private val list: List<VirtualOTP>) : suspend () -> HttpResponse<SuccessInfo> {

    override suspend fun invoke(): HttpResponse<SuccessInfo> {

        val value = OtpServicesObserver.apiLazyOf(observer).value as OtpAppServicesApi
        // The SDK level is sent as a decimal string in the call's third argument.
        val i = Build.VERSION.SDK_INT
        val array = Base64ByteArray(bytes)
        val listValue = OtpServicesObserver.mapVirtualOtps(list)
        val updateFcmTokenDataWithIdUser = UpdateFcmTokenDataWithIdUser(array, listValue)
        val str = Build.MODEL
        val o = arrayOfNulls<Any>(1)
        // decode hands back its result through o[0] rather than a return value; each branch that
        // returns assigns it, so the String cast holds unless decode throws.
        decode(null, byteArrayOf(), null, 126 - ImageFormat.getBitsPerPixel(0), o)
        val intern1 = (o[0] as String).intern()
        val o1 = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), null, 127 - KeyEvent.getDeadChar(0, 0), o1)
        val intern = (o1[0] as String).intern()
        // Argument order is the two decoded strings, the SDK string, the request body, then the
        // model.
        return value.updateFcmTokenWithIdUser(intern1, intern, i.toString(), updateFcmTokenDataWithIdUser, str)
    }

    companion object {

        private val EMPTY_KEY_BYTES: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        private var keyValue = 1908880028
        private var useCharIndices = true
        private var useFlag = true

        // Decodes a string from the character table into out[0]; which index array is read depends on the flags.
        private fun decode(ints: IntArray?, bs: ByteArray?, cs: CharArray?, shift: Int, out: Array<Any?>) {
            // The cursor's length and position drive whichever copy loop runs below.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = table[index]
                    // Each character is swapped for the result of a static method called with its
                    // code; the method comes from ReflectionCache by id and is loaded only when
                    // the cache has none.
                    val mappedChar = try {
                        var method = ReflectionCache.getCachedMethod(-1948825857)
                        if (method == null) {
                            method = ReflectionCache.loadMethod(Drawable.resolveOpacity(0, 0).toChar(), KeyEvent.keyCodeFromString("") + 15, (ViewConfiguration.getPressedStateDuration() shr 16) + 140, 633038747, false, "", *arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause surfaces the exception raised inside the invoked
                        // method instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                // The mapped copy is local, so charTable itself is unchanged and the mapping is
                // repeated on every call.
                table = mapped
            }
            // The key is another reflective static method's result for keyValue; it is subtracted
            // from every looked-up character code below.
            val key = try {
                var method = ReflectionCache.getCachedMethod(306379068)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = ReflectionCache.loadMethod(((ViewConfiguration.getEdgeSlop() shr 16) + 26292).toChar(), 5 - KeyEvent.keyCodeFromString(""), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2136, -1137780648, false, decodeString(0, 0, 0), *arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, keyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useFlag true reads bs; otherwise useCharIndices false reads ints and true reads cs.
            if (!useFlag) {
                if (!useCharIndices) {
                    cursor.length = ints!!.size
                    val cs3 = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        // Sources are read from the end: with length 3, position 0 reads ints[2]
                        // and position 2 reads ints[0]; this branch subtracts shift before the
                        // table lookup.
                        cs3[cursor.position] = (table!![ints[cursor.length - 1 - cursor.position] - shift].code - key).toChar()
                        cursor.position++
                    }
                    out[0] = String(cs3)
                    return
                }
                cursor.length = cs!!.size
                val cs4 = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    cs4[cursor.position] = (table!![cs[cursor.length - 1 - cursor.position].code - shift].code - key).toChar()
                    // position is changed here only through the reflective call below, which
                    // receives the cursor as both arguments.
                    try {
                        var method = ReflectionCache.getCachedMethod(1522409449)
                        if (method == null) {
                            method = ReflectionCache.loadMethod(ExpandableListView.getPackedPositionType(0L).toChar(), 23 - (ViewConfiguration.getLongPressTimeout() shr 16), TextUtils.lastIndexOf("", '0', 0, 0) + 1839, -187548019, false, decodeString(1, 0, 0), *arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(cs4)
                return
            }
            cursor.length = bs!!.size
            val cs5 = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                // Unlike the ints branch, this one adds shift to the signed byte before indexing
                // the table.
                cs5[cursor.position] = (table!![bs[cursor.length - 1 - cursor.position] + shift].code - key).toChar()
                try {
                    var method = ReflectionCache.getCachedMethod(1522409449)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), (KeyEvent.getMaxKeyCode() shr 16) + 23, View.MeasureSpec.getSize(0) + 1838, -187548019, false, decodeString(1, 0, 0), *arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(cs5)
        }

        // Builds a lookup name from EMPTY_KEY_BYTES.
        private fun decodeString(base: Int, size: Int, start: Int): String {
            // Output bytes accumulate: each one after the first equals the previous value plus the
            // next byte read from EMPTY_KEY_BYTES.
            val scaledSize = size * 3
            val bs = EMPTY_KEY_BYTES
            var sourceIndex = 4 - start * 4
            var value = 110 - base * 3
            val bArr = ByteArray(1 - scaledSize)
            val last = 0 - scaledSize
            var index: Int
            if (bs == null) {
                index = 0
                sourceIndex++
                value = last + value
            } else {
                index = 0
            }
            // With size 0 the array has length 1 and last is 0, so the first write returns a
            // one-character string without reading bs.
            while (true) {
                bArr[index] = value.toByte()
                if (index == last) {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                index++
                val b = bs!![sourceIndex]
                sourceIndex++
                value += b
            }
        }
    }
}
