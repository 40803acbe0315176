/*
 * Wraps two VirtualOTP values as a pair with accessors, equality, hashing and a string form. Each
 * accessor, override and the factory also advances counters held in the companion object, so every
 * instance shares them, and each write takes the sum modulo 128. toString gets its prefix and
 * separator from decrypt. decrypt maps a character table through methods fetched from
 * ReflectionCache, then applies rotation, reversal and a character shift. decodeName builds the
 * member names that are passed to the reflection loader.
 */
package support

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.android.virtualotp.data.VirtualOTP
import java.lang.reflect.Method

class VirtualOtpPair(
    private val firstOtp: VirtualOTP,
    private val secondOtp: VirtualOTP
) {
    val first: VirtualOTP
        get() {
            // The sum modulo 128 keeps stateA within 0 to 127; with stateB at 1, step is 22 and
            // stateA becomes 22.
            val step = stateB + 21
            stateA = step % 128
            val otp = firstOtp
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return otp
        }

    val second: VirtualOTP
        get() {
            // stateB is written twice from the same base, and only the second write lasts; with
            // stateA at 22 it ends as 123.
            val base = stateA
            var step = base + 69
            stateB = step % 128
            val otp = secondOtp
            step = base + 101
            stateB = step % 128
            return otp
        }

    override fun toString(): String {
        // decrypt returns its text by filling slot 0 of a one-element array, so the prefix and the
        // separator each need their own holder.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), false, byteArrayOf(), prefix)
        // The result is the prefix, the first OTP, the separator, the second OTP and a closing
        // parenthesis, in that order.
        val builder = StringBuilder((prefix[0] as String).intern())
        builder.append(firstOtp)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), true, byteArrayOf(), separator)
        builder.append((separator[0] as String).intern())
        builder.append(secondOtp)
        builder.append(')')
        val result = builder.toString()
        // The counter is advanced only after the string has been built, so a failure in decrypt
        // leaves stateA unchanged.
        stateA = (stateB + 3) % 128
        return result
    }

    override fun hashCode(): Int {
        val step = stateB + 121
        stateA = step % 128
        val result = if (step % 2 != 0) {
            (firstOtp.hashCode() shl 14) / secondOtp.hashCode()
        } else {
            // Standard 31-multiplier combination: hashes 2 and 5 give 2 * 31 + 5 = 67, so swapping
            // the two OTPs usually changes the hash.
            firstOtp.hashCode() * 31 + secondOtp.hashCode()
        }
        stateA = (stateB + 55) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step = stateA + 105
        var next = step % 128
        stateB = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Identity short-circuits before any field comparison.
        if (this === other) return true
        if (other !is VirtualOtpPair) {
            next += 67
            stateA = next % 128
            return false
        }
        // Fields are compared with their own equals, first OTP before second, and each mismatch
        // advances a counter before returning.
        if (firstOtp != other.firstOtp) {
            stateA = (stateB + 103) % 128
            return false
        }
        if (secondOtp != other.secondOtp) {
            val mismatch = stateA + 45
            stateB = mismatch % 128
            return mismatch % 2 == 0
        }
        stateB = (stateA + 117) % 128
        return true
    }

    companion object {
        private const val seed = 164
        /**
         * decodeName reads these bytes starting at index 4 - 2 * start.
         */
        private val cipherBytes = byteArrayOf()
        /**
         * decrypt maps each character of this table through a reflected method when it is not
         * null; a null table skips that step and is sliced as it stands.
         */
        private var charTable: CharArray? = charArrayOf()

        // Counters stepped on every call; their parity picks between the branches below
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * phaseA and phaseB are stepped only inside decrypt.
         */
        private var phaseA: Int = 0
        private var phaseB: Int = 1

        /**
         * JvmStatic lets Java callers write VirtualOtpPair.of directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun of(first: VirtualOTP, second: VirtualOTP): VirtualOtpPair {
            val pair = VirtualOtpPair(first, second)
            stateB = (stateA + 125) % 128
            return pair
        }

        // Decodes a slice of the character table into destination[0]
        private fun decrypt(
            decryptionSettings: IntArray,
            reverseEncodedChars: Boolean,
            encoded: ByteArray?,
            destination: Array<Any?>
        ) {
            // The loop index lives in an object so the reflected advance method can change it in
            // place.
            val decodeHelper = IndexHolder()
            // The settings must hold at least four values, in the order offset, length, shift,
            // rotation.
            val offset = decryptionSettings[0]
            val length = decryptionSettings[1]
            val shift = decryptionSettings[2]
            val rotation = decryptionSettings[3]
            var characters = charTable
            if (characters != null) {
                phaseB = (phaseA + 19) % 128
                val size = characters.size
                val alteredCharArray = CharArray(size)
                for (index in 0 until size) {
                    phaseB = (phaseA + 21) % 128
                    val code = characters[index].code
                    val decoded = try {
                        // Each reflected method is looked up in ReflectionCache by an integer key;
                        // on a miss ReflectionCache.load is asked for it with a name from
                        // decodeName and the listed parameter types.
                        var method = ReflectionCache.get(1198161193)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // The sign of the thread time, as -1, 0 or 1, is added to the base
                            // before the conversion to Char.
                            val key = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 40636).toChar()
                            val nameOffset = ExpandableListView.getPackedPositionGroup(0L) + 25
                            val nameLength = ExpandableListView.getPackedPositionGroup(0L) + 579
                            method = ReflectionCache.load(
                                key, nameOffset, nameLength, -385459123, false,
                                decodeName(0, 1, 0), arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    alteredCharArray[index] = decoded
                }
                characters = alteredCharArray
            }
            // offset plus length must fit inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            var subArray = CharArray(length)
            System.arraycopy(characters, offset, subArray, 0, length)
            // With a mask, each position uses one of two reflected two-argument methods, chosen by
            // whether its mask byte is 1, and both take the previous output character as a
            // reference, which starts as the null char.
            if (encoded != null) {
                val builder = CharArray(length)
                decodeHelper.index = 0
                var reference = '\u0000'
                while (decodeHelper.index < length) {
                    phaseA = (phaseB + 29) % 128
                    val position = decodeHelper.index
                    val code = subArray[decodeHelper.index].code
                    if (encoded[decodeHelper.index].toInt() == 1) {
                        builder[position] = try {
                            var method = ReflectionCache.get(-1030280631)
                            if (method == null) {
                                val key = Color.argb(0, 0, 0, 0).toChar()
                                val nameOffset = 28 - KeyEvent.getModifierMetaStateMask().toByte()
                                val elapsed = SystemClock.elapsedRealtime()
                                val nameLength = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 603
                                method = ReflectionCache.load(
                                    key, nameOffset, nameLength, 1828391725, false,
                                    decodeName(0, 0, 0), arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, code, reference.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        builder[position] = try {
                            var method = ReflectionCache.get(2085726883)
                            if (method == null) {
                                val key = View.getDefaultSize(0, 0).toChar()
                                val nameOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val nameLength = 1690 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                                val size = cipherBytes.size.toByte()
                                method = ReflectionCache.load(
                                    key, nameOffset, nameLength, -767718457, false,
                                    decodeName(0, size.toInt(), (size - 4).toByte()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, code, reference.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each output character becomes the reference for the next position, so
                    // positions must be processed in order.
                    reference = builder[decodeHelper.index]
                    // Advances decodeHelper.index
                    try {
                        var method = ReflectionCache.get(987746591)
                        if (method == null) {
                            val key = Drawable.resolveOpacity(0, 0).toChar()
                            val nameOffset = KeyEvent.normalizeMetaState(0) + 23
                            val nameLength = (KeyEvent.getMaxKeyCode() shr 16) + 768
                            method = ReflectionCache.load(
                                key, nameOffset, nameLength, -1800146821, false,
                                decodeName(0, 7, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, decodeHelper, decodeHelper)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                subArray = builder
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, and abcde
            // becomes cdeab; rotation must not exceed length.
            if (rotation > 0) {
                phaseB = (phaseA + 37) % 128
                val mediumBuffer = CharArray(length)
                System.arraycopy(subArray, 0, mediumBuffer, 0, length)
                val split = length - rotation
                System.arraycopy(mediumBuffer, 0, subArray, split, rotation)
                System.arraycopy(mediumBuffer, rotation, subArray, 0, split)
            }
            // Writes the characters in reverse order into a new buffer; abc becomes cba.
            if (reverseEncodedChars) {
                phaseB = (phaseA + 13) % 128
                val mediumBuffer = CharArray(length)
                decodeHelper.index = 0
                while (decodeHelper.index < length) {
                    phaseA = (phaseB + 5) % 128
                    mediumBuffer[decodeHelper.index] = subArray[length - decodeHelper.index - 1]
                    decodeHelper.index = decodeHelper.index + 1
                }
                subArray = mediumBuffer
            }
            // Subtracts shift from every char code in place; with shift 2, c becomes a.
            if (shift > 0) {
                phaseB = (phaseA + 81) % 128
                decodeHelper.index = 0
                while (decodeHelper.index < length) {
                    subArray[decodeHelper.index] = (subArray[decodeHelper.index].code - shift).toChar()
                    decodeHelper.index = decodeHelper.index + 1
                }
            }
            destination[0] = String(subArray)
        }

        // Builds the member name passed to the reflection loader from cipherBytes
        private fun decodeName(start: Int, initial: Int, count: Byte): String {
            var index = 3 - start * 2
            var value = initial + 98
            val length = 1 - count * 3
            val source = cipherBytes
            val output = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                output[position] = value.toByte()
                // Returning before the read means the source is read only while more bytes remain,
                // so length - 1 bytes are read in total.
                if (next == length) {
                    // ISO-8859-1 turns each byte into one char with the same unsigned code.
                    return String(output, Charsets.ISO_8859_1)
                }
                index++
                value = -source[index] + value
                position = next
            }
        }
    }
}
