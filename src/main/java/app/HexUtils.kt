/*
 * Converts between hex strings and byte arrays through the Play services Hex helper, and checks
 * strings against text that is built at run time. The public functions forward to Codec. hasPrefix
 * and matchesRegex each call decodeChars, which writes its string into slot 0 of a one-element
 * array the caller provides. decodeChars shifts each char by an offset and passes it through a
 * static method called by reflection, then may rotate and reverse the buffer. Each reflected
 * method comes from MethodCache, and its name is built by extractString when the cache has no
 * entry.
 */
package app

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.common.util.Hex
import java.lang.reflect.Method

/**
 * Utility functions to convert between hex strings and byte arrays and to check strings
 */
object HexUtils {

    /**
     * Check if a string starts with one of the encoded prefixes
     */
    @JvmStatic
    fun isPrefixed(prefixed: String) : Boolean {
        return Codec.hasPrefix(prefixed)
    }

    /**
     * Convert a hex string to byte array
     */
    @JvmStatic
    fun toBytes(hexString: String): ByteArray {
        // Two hex digits form one byte, so "0A1B" becomes the two bytes 0x0A and 0x1B.
        return Codec.hexToBytes(hexString)
    }

    /**
     * Convert a byte array to hex string
     */
    @JvmStatic
    fun toHex(byteArray: ByteArray) : String {
        // Digits come out in upper case, two per byte, so the bytes 0x0A and 0x1B give "0A1B".
        return Codec.bytesToHex(byteArray)
    }

    /**
     * Internal codec implementation
     */
    object Codec {

        private val seedBytes = byteArrayOf()

        private const val seedSeed: Int = 0x9D

        // Second argument passed to the character transform
        private var seed: Int = 2109827186

        // Convert hex string to byte array
        @JvmStatic
        fun hexToBytes(hexString: String): ByteArray = Hex.stringToBytes(hexString)

        // Convert byte array to upper case hex string
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String =
            Hex.bytesToStringUppercase(bytes)

        // Check if a string starts with one of two encoded prefixes
        @JvmStatic
        fun hasPrefix(prefixed: String): Boolean {
            // An empty string returns false before any decoding or reflective call happens.
            if (!(0 < prefixed.length)) return false
            val cpuTime = Process.getElapsedCpuTime()
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val first = arrayOfNulls<Any?>(1)
            // Each argument is a fixed number adjusted by a sign test or a shift. A positive CPU
            // time gives a length of 8 - 1 = 7, and a double-tap timeout under 65536 ms shifts to
            // 0, which gives a rotation of 4.
            decodeChars(8 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1), 253 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1), charArrayOf(), 4 - (ViewConfiguration.getDoubleTapTimeout() shr 16), true, first)
            if (prefixed.startsWith((first[0] as String).intern())) return true
            val pointLength = PointF.length(0.0f, 0.0f)
            val second = arrayOfNulls<Any?>(1)
            decodeChars(8 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1), 256 - TextUtils.getTrimmedLength(""), charArrayOf(), TextUtils.indexOf("", "", 0) + 6, true, second)
            return prefixed.startsWith((second[0] as String).intern())
        }

        // Check if a string matches an encoded regular expression
        @JvmStatic
        fun matchesRegex(value: String): Boolean {
            val decoded = arrayOfNulls<Any?>(1)
            // A scroll bar size under 256 and a pressed duration under 65536 both shift to 0,
            // which gives a length of 14 and a rotation of 5.
            decodeChars((ViewConfiguration.getScrollBarSize() shr 8) + 14, 232 - TextUtils.indexOf("", '0'), charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 5, true, decoded)
            val interpolate = (decoded[0] as String).intern()
            return Regex(interpolate).matches(value)
        }

        // Decodes encodedData into a string and stores it in result[0]
        private fun decodeChars(
            length: Int,
            offset: Int,
            encodedData: CharArray,
            rotation: Int,
            reverseData: Boolean,
            result: Array<Any?>
        ) {
            // The reflected helper receives state itself, so index, current and shift live in an
            // object it can change.
            val state = DecodeState()
            var decodedChars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encodedData[state.index]
                // toChar keeps the low 16 bits of code plus offset, so code 65 with offset 253
                // gives char 318.
                decodedChars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = decodedChars[position]
                val transformed = try {
                    // get returns null when the cache has no entry, and only then is resolve given
                    // the lookup arguments and the (Int, Int) parameter types. The method is then
                    // invoked statically with the char code and seed.
                    var method = MethodCache.get(1802138528)
                    if (method == null) {
                        // 0x9D and 3 is 1, so b is 1 and b1 is 0, and extractString gets base 1,
                        // count 0 and start 0.
                        val b = (seedSeed and 3).toByte()
                        val b1 = (b - 1).toByte()
                        method = MethodCache.resolve(ExpandableListView.getPackedPositionGroup(0L).toChar(), TextUtils.indexOf("", "", 0) + 19, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1697, -989441340, false, extractString(b.toShort(), b1.toShort(), b1.toInt()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps exceptions thrown by the target method, so the
                    // cause is rethrown to expose the original exception. e itself is rethrown
                    // when it has no cause.
                    throw e.cause ?: e
                }
                decodedChars[position] = transformed
                // Advances state.index
                try {
                    // Without this call state.index would never change and the loop would not end.
                    // The call passes state for both of its Object parameters.
                    var method = MethodCache.get(-1788457751)
                    if (method == null) {
                        method = MethodCache.resolve((ViewConfiguration.getEdgeSlop() shr 16).toChar(), 15 - View.MeasureSpec.getMode(0), 496 - (ViewConfiguration.getScrollBarSize() shr 8), 990539149, false, extractString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation moves the first shift chars to the end, so length 5 with
            // rotation 2 turns ABCDE into CDEAB. The copy keeps the source intact while
            // decodedChars is overwritten. A rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decodedChars, 0, copy, 0, length)
                System.arraycopy(copy, 0, decodedChars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decodedChars, 0, length - state.shift)
            }
            if (reverseData) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reading from the end turns ABC into CBA, and the same reflected call
                    // advances the index.
                    reversed[state.index] = decodedChars[length - state.index - 1]
                    try {
                        var method = MethodCache.get(-1788457751)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = MethodCache.resolve((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(), 15 - Drawable.resolveOpacity(0, 0), 496 - (ViewConfiguration.getFadingEdgeLength() shr 16), 990539149, false, extractString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodedChars = reversed
            }
            result[0] = String(decodedChars)
        }

        /**
         * Builds 1 - 2*count bytes, so a count above 0 gives a negative size and throws. The first
         * byte is base*3+113, and each later byte adds the next source byte, starting at index 4 -
         * start*4. With count 0 the loop stops after one byte and never reads source.
         */
        private fun extractString(base: Short, count: Short, start: Int): String {
            val source = seedBytes
            val doubled = count * 2
            var value = base * 3 + 113
            var sourceIndex = 3 - start * 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                sourceIndex++
                if (i == last) {
                    // Each byte becomes one character in the range 0..255
                    return String(bytes, Charsets.ISO_8859_1)
                }
                i++
                value += source[sourceIndex]
            }
        }

    }
}
