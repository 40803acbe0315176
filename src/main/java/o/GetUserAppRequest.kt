/*
 * Produces a suspend lambda that fetches a UserApp through OtpAppServicesApi. It sends the id as
 * an Int, two strings that decode builds at call time, the SDK level as text and the device model.
 * decode rebuilds text from the shared encodedChars table: it maps the table through a reflective
 * helper, copies a slice, optionally rewrites it under a mask, rotates, reverses and subtracts a
 * shift, then stores the String in out[0]. Helper Methods come from MethodCache by integer key and
 * are loaded on a miss, with names from decodeName. decodeSeed and decodeStep are file-level
 * counters that decode rewrites as it runs.
 */
package o

import android.graphics.ImageFormat
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import java.lang.reflect.Method

/**
 * Signed byte deltas that decodeName adds to its running value, one per output byte after the
 * first.
 */
private val nameTable: ByteArray? = byteArrayOf()
/**
 * decode reads one counter and writes the other, modulo 128, and the parity of the sum picks which
 * branch a step takes.
 */
private var decodeSeed = 0
private var decodeStep = 1
/**
 * decode maps this whole table before slicing, so every call pays for all of its chars, and offset
 * plus length must fit inside it.
 */
private var encodedChars: CharArray? = charArrayOf()

/**
 * Builds the request that loads the user app for [id] from the services API of [owner],
 * sending the device's SDK level and model along.
 */
internal fun userAppRequest(
    owner: AppServicesRepository,
    id: Long,
): suspend () -> HttpResponse<UserApp> = {
    val api: OtpAppServicesApi = AppServicesRepository.apiLazy(owner).value
    val userId = id.toInt()
    val sdkInt = Build.VERSION.SDK_INT
    val model = Build.MODEL
    val firstOut = arrayOfNulls<Any>(1)
    decode(intArrayOf(), true, byteArrayOf(0, 0, 0, 0, 0, 0, 1), firstOut)
    val secondOut = arrayOfNulls<Any>(1)
    decode(intArrayOf(), false, byteArrayOf(), secondOut)
    api.getUserApp(
        userId,
        (firstOut[0] as String).intern(),
        (secondOut[0] as String).intern(),
        sdkInt.toString(),
        model,
    )
}

// Decodes a slice of the encoded character table into out[0]; reflective helpers are resolved lazily.
private fun decode(
    keys: IntArray,
    reverse: Boolean,
    mask: ByteArray?,
    out: Array<Any?>,
) {
    // Failures are caught at the end and unwrapped, so callers of decode see the helper's own
    // exception rather than a reflection wrapper.
    try {
        val cursor = IndexHolder()
        // keys holds offset, length, shift and rotation in that order.
        val offset = keys[0]
        val length = keys[1]
        val shift = keys[2]
        val rotation = keys[3]
        var source = encodedChars
        if (source != null) {
            val size = source.size
            val decoded = CharArray(size)
            var index = 0
            // Both branches look up the same helper under key 1198161193 and, on a normal device,
            // load it with the same arguments. For example, getTapTimeout() shr 16 is 0 for any
            // timeout under 65536 ms, which gives key 40637. elapsedRealtime() compared to 0 is 1,
            // which gives span 25. getBitsPerPixel(0) is -1, which gives base 579.
            while (index < size) {
                val step = decodeSeed + 111
                decodeStep = step % 128
                if (step % 2 == 0) {
                    val current = source[index]
                    var method = MethodCache.get(1198161193)
                    if (method == null) {
                        val key = (40637 - (android.os.Process.myPid() shr 22)).toChar()
                        val span = 25 - (KeyEvent.getMaxKeyCode() shr 16)
                        val base = ExpandableListView.getPackedPositionType(0L) + 579
                        val zero: Byte = 0
                        method = MethodCache.load(
                            key, span, base, -385459123, false,
                            decodeName(zero.toInt(), zero.toInt() or 6, zero),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    decoded[index] = (method as Method).invoke(null, current.code) as Char
                    index = index shl 1
                    continue
                }
                val current = source[index]
                var method = MethodCache.get(1198161193)
                if (method == null) {
                    val key = ((ViewConfiguration.getTapTimeout() shr 16) + 40637).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val span = elapsedRealtime.compareTo(0L) + 24
                    val base = 578 - ImageFormat.getBitsPerPixel(0)
                    val zero: Byte = 0
                    method = MethodCache.load(
                        key, span, base, -385459123, false,
                        decodeName(zero.toInt(), zero.toInt() or 6, zero),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                // The helper maps one char code to one char, and the result takes the same
                // position in decoded.
                decoded[index] = (method as Method).invoke(null, current.code) as Char
                index++
            }
            source = decoded
        }
        // The slice from offset to offset plus length of the mapped table becomes the working
        // buffer for the later stages.
        var chars = CharArray(length)
        System.arraycopy(source, offset, chars, 0, length)
        // Each masked position is rebuilt from its own char and the previous output char, so
        // positions chain. A mask byte of 1 selects helper -1030280631, and any other value
        // selects 2085726883.
        if (mask != null) {
            val masked = CharArray(length)
            cursor.value = 0
            var previous = '\u0000'
            while (cursor.value < length) {
                if (mask[cursor.value] == 1.toByte()) {
                    val step = decodeSeed + 39
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        val position = cursor.value
                        val current = chars[cursor.value]
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = MethodCache.get(-1030280631)
                        if (method == null) {
                            val key = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                            val span = TextUtils.getOffsetAfter("", 0) + 29
                            val base = 604 - View.resolveSize(0, 0)
                            val zero: Byte = 0
                            method = MethodCache.load(
                                key, span, base, 1828391725, false,
                                decodeName(zero.toInt(), zero.toInt() or 7, zero),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        masked[position] = (method as Method).invoke(null, *args) as Char
                        throw NullPointerException()
                    }
                    val position = cursor.value
                    val current = chars[cursor.value]
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    // On a running device the device calls here contribute nothing: compareTo(-1L)
                    // is 1, so key is 0, span is 29 and base is 604. The loader arguments match
                    // the other branch.
                    var method = MethodCache.get(-1030280631)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val key = (currentThreadTimeMillis.compareTo(-1L) - 1).toChar()
                        val span = 29 - TextUtils.getOffsetBefore("", 0)
                        val base = View.MeasureSpec.getMode(0) + 604
                        val zero: Byte = 0
                        method = MethodCache.load(
                            key, span, base, 1828391725, false,
                            decodeName(zero.toInt(), zero.toInt() or 7, zero),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    masked[position] = (method as Method).invoke(null, *args) as Char
                } else {
                    val position = cursor.value
                    val current = chars[cursor.value]
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = MethodCache.get(2085726883)
                    if (method == null) {
                        // getDeadChar(0, 0) returns 0, and the double-tap timeout shifted right by
                        // 16 is 0, so key is 0, span is 8 and base is 1689.
                        val key = KeyEvent.getDeadChar(0, 0).toChar()
                        val span = KeyEvent.getDeadChar(0, 0) + 8
                        val base = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1689
                        val zero: Byte = 0
                        val three = (zero + 3).toByte()
                        method = MethodCache.load(
                            key, span, base, -767718457, false,
                            decodeName(zero.toInt(), three.toInt(), (three - 3).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    masked[position] = (method as Method).invoke(null, *args) as Char
                }
                previous = masked[cursor.value]
                // Nothing else in this loop changes cursor.value, so the loop ends only when this
                // helper (key 987746591), given the IndexHolder as both arguments, moves it
                // forward.
                var method = MethodCache.get(987746591)
                if (method == null) {
                    val key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val span = elapsedCpuTime.compareTo(0L) + 22
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val base = currentThreadTimeMillis.compareTo(-1L) + 767
                    val zero: Byte = 0
                    method = MethodCache.load(
                        key, span, base, -1800146821, false,
                        decodeName(zero.toInt(), zero.toInt(), zero),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            }
            chars = masked
        }
        // Rotates left by rotation places. With length 5 and rotation 2, split is 3, and "abcde"
        // becomes "cdeab". rotation must not exceed length, or split goes negative and arraycopy
        // throws.
        if (rotation > 0) {
            val step = decodeStep + 125
            decodeSeed = step % 128
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // On even steps, output position i takes chars[length - 1 - i], so "abc" becomes "cba".
        if (reverse) {
            val reversed = CharArray(length)
            cursor.value = 0
            while (cursor.value < length) {
                val step = decodeStep + 79
                decodeSeed = step % 128
                val next: Int
                if (step % 2 != 0) {
                    val position = cursor.value
                    length / cursor.value
                    reversed[position] = chars[0]
                    next = cursor.value
                } else {
                    reversed[cursor.value] = chars[length - cursor.value - 1]
                    next = cursor.value + 1
                }
                cursor.value = next
            }
            chars = reversed
        }
        // Every char code is lowered by keys[2], for example 'd' (100) with shift 3 gives 'a'
        // (97). A shift of zero or less leaves the chars unchanged.
        if (shift > 0) {
            cursor.value = 0
            while (cursor.value < length) {
                chars[cursor.value] = (chars[cursor.value].code - keys[2]).toChar()
                cursor.value++
                val step = decodeSeed + 71
                decodeStep = step % 128
            }
        }
        val result = String(chars)
        val step = decodeStep + 35
        decodeSeed = step % 128
        // out[0] is written only after every stage has finished, so a failed decode leaves it
        // null.
        out[0] = result
    } catch (e: Throwable) {
        // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing the
        // cause exposes the original, and exceptions without a cause are rethrown as they are.
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }
}

// Builds the name of a reflective helper from the name table.
private fun decodeName(
    lengthKey: Int,
    valueKey: Int,
    indexKey: Byte,
): String {
    // The output has 1 - 3 * lengthKey bytes. The first byte is 105 - valueKey, and each later
    // byte adds the nameTable entry read from index 4 - 2 * indexKey onward. Every call in this
    // file passes lengthKey 0, which gives a single byte equal to 105 - valueKey, so the loop
    // returns on its first pass without reading the table.
    val lengthOffset = lengthKey * 3
    var index = 4 - indexKey * 2
    val table = nameTable
    var value = 105 - valueKey
    val bytes = ByteArray(1 - lengthOffset)
    val last = 0 - lengthOffset
    var position: Int
    // A null table moves the start index and raises the value before the loop. One-byte names
    // return before the table is read, so they never touch the null table.
    if (table == null) {
        val step = index
        index++
        value += step
        position = 0
    } else {
        position = 0
    }
    while (true) {
        bytes[position] = value.toByte()
        val next = position + 1
        if (position == last) {
            // ISO-8859-1 maps each byte to the char with the same unsigned code, 0 to 255, so each
            // byte yields exactly one char.
            return String(bytes, Charsets.ISO_8859_1)
        }
        // The table bytes are signed, so a delta from -128 to 127 can lower or raise the running
        // value, which wraps when stored with toByte.
        val delta = table!![index]
        index++
        value = delta + value
        position = next
    }
}
