/*
 * Sends a user-check request to the OTP app services API and builds two of its string arguments at
 * run time. invoke gets the API from AppServicesRepository using the stored subtype, wraps both
 * key arrays as Base64 values in CheckUserData, and adds the device SDK level and model.
 * decodeString produces the strings. It maps a character table and a grid width through a
 * reflectively loaded method, substitutes characters two at a time over that grid, and finally
 * XORs every character. methodName builds the names those reflective lookups need, reading from
 * encodedKey.
 */
package otp

import android.graphics.ImageFormat
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.CheckUserData
import com.dalnedor.trust.otpws.appservices.client.models.UserApp

import java.lang.reflect.Method
import o.AppServicesRepository

/**
 * subtype selects which API instance invoke uses, and the two keys are read only when invoke
 * builds the request.
 */
internal class CheckUserRequest(
    private val subtype: AppServicesRepository, 
    private val firstKey: ByteArray, 
    private val secondKey: ByteArray
) {
    suspend fun invoke(): HttpResponse<UserApp> {
        // The lazy value is cast to OtpAppServicesApi without a check, so any other type there
        // throws ClassCastException before a request is sent.
        val otpAppServicesApi = AppServicesRepository.apiLazy(subtype).value as OtpAppServicesApi
        val androidVersion = Build.VERSION.SDK_INT.toString()
        // firstKey fills the first slot of CheckUserData and secondKey the second, so swapping the
        // constructor arguments swaps them in the request.
        val checkUserData = CheckUserData(Base64ByteArray(firstKey), Base64ByteArray(secondKey))
        val model = Build.MODEL
        // The shift and length passed here are computed from framework calls at run time rather
        // than written as literals, so changing those calls changes the decoded text.
        val firstCode = decodeString(charArrayOf(), (TextUtils.lastIndexOf("", '0', 0, 0) + 105).toByte(), 7 - (ViewConfiguration.getScrollDefaultDelay() shr 16))
        // The arguments go in this order: first decoded string, second decoded string, SDK level,
        // check data, model. Both decoded strings are interned, so equal results share one String
        // instance.
        return otpAppServicesApi.checkUser(firstCode.intern(), decodeString(charArrayOf(), ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 102).toByte(), 6 - ImageFormat.getBitsPerPixel(0)).intern(), androidVersion, checkUserData, model)
    }

    companion object {
        /**
         * This is the grid of substitution characters. decodeString maps each entry through the
         * reflective method before use and addresses cells as row * width + column.
         */
        private val charTable = charArrayOf()
        /**
         * Its code goes through the same reflective mapping as the table, and the code of the
         * returned char becomes the grid width.
         */
        private const val xorKey = '\ue475'
        /**
         * methodName walks this byte source to build method names, and its size also feeds the
         * name for the column lookup.
         */
        private val encodedKey = byteArrayOf()
        /**
         * It is used only shifted right by 2, to build the offset and start arguments for
         * methodName.
         */
        private const val keyLength = 13

        // Decodes an obfuscated string: the table is mapped through a reflectively
        // loaded method, pairs are substituted over a grid, then each char is XOR-ed.
        private fun decodeString(chars: CharArray, shift: Byte, length: Int): String {
            // state holds the current pair position, the two chars, and the row and column fields
            // that the grid branches read.
            val state = CipherState()
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                // Each entry is mapped on its own. The method is looked up by id on every pass and
                // loaded only when the cache lookup returns null.
                for (i in table.indices) {
                    val args = arrayOf<Any?>(table[i].code)
                    mapped[i] = try {
                        var method: Any? = MethodCache.lookup(-1728278249)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val b1 = (keyLength ushr 2).toByte()
                            val b2 = (b1 - 3).toByte()
                            method = MethodCache.load(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                TextUtils.getTrimmedLength("") + 16,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 977,
                                915452019, false, methodName(b1.toInt(), b2.toShort(), b2),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException,
                        // so the cause is rethrown to surface the real error. A failure with no
                        // cause, such as a bad cast, is rethrown as is.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // width is the number of columns in the grid. With width 5, for example, row 2 and
            // column 3 address table[13].
            val width = try {
                val args = arrayOf<Any?>(xorKey.code)
                var method: Any? = MethodCache.lookup(-1728278249)
                if (method == null) {
                    val b1 = (keyLength ushr 2).toByte()
                    val b2 = (b1 - 3).toByte()
                    method = MethodCache.load(
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 17,
                        978 - TextUtils.getOffsetAfter("", 0),
                        915452019, false, methodName(b1.toInt(), b2.toShort(), b2),
                        arrayOf(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one char without a partner. For length 7, pairedLength is 6 and
            // result[6] is chars[6] minus shift. chars must hold at least length entries, or this
            // indexing throws.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Lengths 0 and 1 skip the pair loop and get only the odd-char step and the final XOR.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal chars is only shifted and never looked up in the grid.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // state is passed to this method several times. The row and column fields
                        // read below are not assigned anywhere else in this method, so their
                        // values are whatever this call leaves in state.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method: Any? = MethodCache.lookup(-1802763615)
                            if (method == null) {
                                val b1 = encodedKey.size.toByte()
                                val b2 = (b1 - 4).toByte()
                                method = MethodCache.load(
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    12 - View.MeasureSpec.getSize(0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 2160,
                                    987767749, false, methodName(b1.toInt(), b2.toShort(), b2),
                                    arrayOf(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // For chars in the same column, another reflective method gives the first
                        // index, while the second comes directly from secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method: Any? = MethodCache.lookup(-820000424)
                                if (method == null) {
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    method = MethodCache.load(
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                        View.combineMeasuredStates(0, 0) + 19,
                                        ExpandableListView.getPackedPositionGroup(0L) + 1800,
                                        1634986044, false, methodName(b1.toInt(), b2.toShort(), b2),
                                        arrayOf(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // same row: both columns shift one step back, wrapping around
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            // Adding width before subtracting keeps the sum non-negative, since
                            // Kotlin's % keeps the sign of the left operand. Column 0 with width 5
                            // becomes (0 + 5 - 1) % 5 = 4.
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // rectangle: each char takes the other one's column
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            // A first char at row 1, column 0 and a second at row 3, column 2,
                            // with width 5, give indexes 1*5+2 = 7 and 3*5+0 = 15.
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index steps by two so each pair is read once. It stops at pairedLength,
                    // so an odd last char is never read as part of a pair.
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // This XOR runs after every substitution branch and also covers the odd trailing
                // char, so it is the last change to all length chars.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds the name of a reflectively loaded method from the encoded bytes.
        private fun methodName(offset: Int, count: Short, start: Byte): String {
            // bytes holds 1 - scaled entries and the loop stops at index last = -scaled. A count
            // of 0 yields one byte, and a negative count yields more.
            val scaled = count * 4
            // The first byte is offset + 97, and each later byte is the previous value minus the
            // next source byte.
            var value = offset + 97
            // position starts at 3 - start * 2 and is incremented before each read, so the first
            // byte read is source[4 - start * 2].
            var position = 3 - start * 2
            val source = encodedKey
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (source == null) {
                value = position + -last
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The check comes after the store, so the byte at index last is written before
                // returning. With count 0, no source byte is read at all.
                if (index == last) {
                    // each byte becomes the low half of a char, as String(byte[], 0) does
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val b = source[position]
                index = next
                // value is kept as an Int and truncated by toByte only when stored, so it may
                // leave the byte range without error.
                value += -b
            }
        }
    }
}
