/*
 * Sends a delete request for one virtual OTP through the repository's API client. run() takes the
 * API object and a string from OtpRepository, converts the OTP's idToken to an Int, and rebuilds
 * two more string arguments with decryptString. It then passes all of these, plus the device's SDK
 * level and model, to deleteOTP. decryptString and decodeString live in the companion, so the
 * counters and tables they read and update are shared by every instance and every call. Helper
 * methods are found through MethodCache and invoked by reflection.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.common.base.Java8Compatibility
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import java.lang.reflect.Method

/**
 * Holds the repository and the OTP whose deletion run() requests.
 */
internal class DeleteOtpCoroutine(
    private val subtype: OtpRepository,
    private val otp: VirtualOTP,
) {

    companion object {
        /**
         * seedCounter and seedState are only ever set to a value mod 128 inside decryptString, and
         * they keep their values between calls.
         */
        private var seedCounter = 0
        private var seedState = 1
        private const val lengthKey = 1452450753
        private const val keyMask = 61
        private val keyBytes: ByteArray = byteArrayOf()

        private val contentKey: Int = 1887506002

        private val lambdaKey: Int = -1995520228

        /**
         * decryptString reads characters from encodedData when it is non-null and from
         * encodedShorts otherwise, so at least one of them must be set for that path to work.
         */
        private var encodedData: ByteArray? = byteArrayOf()

        private var encodedShorts: ShortArray? = null

        // 0xc69925115692a396 as a signed Long
        private const val xorMask = -0x3966daeea96d5c6aL

        // Decodes an obfuscated string into out[0].
        @JvmStatic
        private fun decryptString(shift: Short, base: Int, offset: Int, salt: Byte, seedInt: Int, out: Array<Any?>) {
            val i = 2 % 2
            val alpha = DecodeCursor()
            val builder = StringBuilder()
            val key = lengthKey
            // The reflected two-int method is applied to base and lengthKey. A result of -1
            // selects the table path below, and any other result is used directly as the character
            // count.
            var length: Int = try {
                ((MethodCache.lookup(2098240161) ?: MethodCache.resolve(
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    TextUtils.indexOf("", '0') + 12,
                    177 - Gravity.getAbsoluteGravity(0, 0),
                    -746800187,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )) as Method).invoke(null, base, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps a failure thrown by the invoked method in an
                // InvocationTargetException. Rethrowing its cause surfaces the original exception,
                // or the wrapper itself when it has no cause.
                throw e.cause ?: e
            }
            val fromTable: Boolean
            if (length == -1) {
                fromTable = true
            } else {
                val next = seedCounter + 103
                // seedState becomes (seedCounter + 103) mod 128; for example, seedCounter 30 gives
                // 5.
                seedState = next % 128
                fromTable = false
            }
            if (fromTable) {
                val step = seedState + 71
                seedCounter = step % 128
                // data starts as a reference to encodedData. The loop below fills a new array, so
                // encodedData itself is left unchanged.
                var data = encodedData
                if (step % 2 != 0) {
                    // opaque branch: throws ArithmeticException when taken
                    val trap = 1 / 0
                }
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    for (pos in 0 until size) {
                        val value = data[pos]
                        val byteValue = try {
                            var method = MethodCache.lookup(1148503402)
                            if (method == null) {
                                val firstChar = Color.alpha(0).toChar()
                                val nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 34
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val nameOffset = 1247 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                // keyMask and 3 is 61 and 3, which is 1, so charSeed is 1 and
                                // indexSeed is 0.
                                val charSeed = (keyMask and 3).toByte()
                                val indexSeed = (charSeed - 1).toByte()
                                method = MethodCache.resolve(
                                    firstChar,
                                    nameLength,
                                    nameOffset,
                                    -367467506,
                                    false,
                                    decodeString(charSeed, indexSeed.toShort(), indexSeed),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[pos] = byteValue
                    }
                    data = decoded
                }
                // After the transform, data is null only when encodedData was null, so this check
                // chooses between the byte table and the short table for the length.
                if (data != null) {
                    val next = seedCounter + 33
                    seedState = next % 128
                    val mixed: Int
                    // The parity of next picks one of two ways to combine a table byte with
                    // lengthKey. Both read encodedData at an index the reflected method computes
                    // from offset and contentKey.
                    if (next % 2 == 0) {
                        val bytes = encodedData
                        val index = try {
                            ((MethodCache.lookup(2098240161) ?: MethodCache.resolve(
                                Color.alpha(0).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 11,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 177,
                                -746800187,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )) as Method).invoke(null, offset, contentKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (bytes!![index].toLong() % -4136234026365967466L).toInt().toByte() *
                                (lengthKey.toLong() / -4136234026365967466L).toInt()
                    } else {
                        val bytes = encodedData
                        val index = try {
                            ((MethodCache.lookup(2098240161) ?: MethodCache.resolve(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                11 - KeyEvent.normalizeMetaState(0),
                                (android.os.Process.myTid() shr 22) + 177,
                                -746800187,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )) as Method).invoke(null, offset, contentKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (bytes!![index].toLong() xor xorMask).toInt().toByte() +
                                (lengthKey.toLong() xor xorMask).toInt()
                    }
                    // Narrowing to a byte keeps the length between -128 and 127.
                    length = mixed.toByte().toInt()
                } else {
                    // The short table's length comes from encodedShorts at offset plus the masked
                    // contentKey, narrowed to a Short.
                    length = ((encodedShorts!![offset + (contentKey.toLong() xor xorMask).toInt()].toLong() xor xorMask)
                        .toInt().toShort() + (lengthKey.toLong() xor xorMask).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding, leaving the builder empty, so out[0]
            // receives an empty string.
            if (length > 0) {
                // The start position depends on offset, length and the masked contentKey. On the
                // table path it is moved one place further by extra.
                val start = offset + length - 2 + (contentKey.toLong() xor xorMask).toInt()
                val extra: Int
                if (fromTable) {
                    val next = seedState + 75
                    seedCounter = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                alpha.position = start + extra
                // The reflected four-argument method gets the cursor, seedInt, lambdaKey and the
                // builder. Its result is cast back to StringBuilder and the cursor's current char
                // is appended to it, which produces the first character.
                val result = try {
                    var method = MethodCache.lookup(1563504739)
                    if (method == null) {
                        val firstChar = (android.os.Process.getGidForName("") + 1).toChar()
                        val nameLength = Drawable.resolveOpacity(0, 0) + 8
                        val nameOffset = 1689 - TextUtils.getTrimmedLength("")
                        val charSeed = 0.toByte()
                        val indexSeed = charSeed
                        method = MethodCache.resolve(
                            firstChar,
                            nameLength,
                            nameOffset,
                            -212004601,
                            false,
                            decodeString(charSeed, indexSeed.toShort(), indexSeed),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, alpha, seedInt, lambdaKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(alpha.current)
                // Every later character is previous plus a delta, so each character depends on the
                // one before it.
                alpha.previous = alpha.current.code
                // The masked copy decides only useBytes. The loop reads encodedData directly and
                // applies xorMask to each element itself.
                var decoded = encodedData
                if (decoded != null) {
                    val size = decoded.size
                    val bytes = ByteArray(size)
                    for (pos in 0 until size) {
                        bytes[pos] = (decoded[pos].toLong() xor xorMask).toInt().toByte()
                    }
                    decoded = bytes
                }
                val useBytes = decoded != null
                alpha.count = 1
                // count starts at 1 because one character is already appended, and the table is
                // read backwards as position decrements. For example, length 3 gives two passes,
                // reading the start position and then the one before it.
                while (alpha.count < length) {
                    if (useBytes) {
                        val value = (encodedData!![alpha.position--].toLong() xor xorMask).toInt().toByte()
                        // The delta is (value + shift) narrowed to a byte and then XORed with
                        // salt. The short branch does the same but narrows to a short.
                        alpha.current = (alpha.previous + ((value + shift).toByte().toInt() xor salt.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![alpha.position--].toLong() xor xorMask).toInt().toShort()
                        alpha.current = (alpha.previous + ((value + shift).toShort().toInt() xor salt.toInt())).toChar()
                    }
                    builder.append(alpha.current)
                    alpha.previous = alpha.current.code
                    alpha.count++
                }
            }
            // The result goes back through the caller's one-element array instead of a return
            // value.
            out[0] = builder.toString()
        }

        // Builds a short reflection name from keyBytes.
        @JvmStatic
        private fun decodeString(charSeed: Byte, lengthSeed: Short, indexSeed: Byte): String {
            // The result array holds 1 - 3 * lengthSeed bytes, and the last index written is -3 *
            // lengthSeed.
            val scaled = lengthSeed * 3
            var index = indexSeed * 2 + 4
            var current = 70 - charSeed * 5
            val table = keyBytes
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (table == null) {
                pos = 0
                index++
                current += last
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = current.toByte()
                // The loop writes positions 0 through last inclusive. Both calls in this class
                // pass lengthSeed 0, so it returns after the first byte without reading table.
                if (pos == last) {
                    // each byte becomes the char with the same unsigned value
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                pos++
                val step = table[index]
                index++
                current += step
            }
        }
    }

    suspend fun run(): HttpResponse<SuccessInfo> {
        // The delegate's value is cast to OtpAppServicesApi, so a value of any other type throws
        // ClassCastException here.
        val api = OtpRepository.apiDelegate(subtype).value as OtpAppServicesApi
        val otpId = otp.idToken.toInt()
        // The repository string comes from OtpRepository.dispatch with the subtype and a pair of
        // opposite constants. The result is cast to String.
        val repositoryValue = OtpRepository.dispatch(
            arrayOf<Any?>(subtype),
            Java8Compatibility.write(),
            -38015137,
            Java8Compatibility.write(),
            Java8Compatibility.write(),
            38015137,
            Java8Compatibility.write()
        ) as String
        // The SDK level and device model are sent as the last two request arguments.
        val sdkInt = Build.VERSION.SDK_INT
        val model = Build.MODEL

        // Each of the five decryptString arguments is a constant combined with a platform call.
        // Together they select which characters the first string is rebuilt from.
        val firstShift = (-81 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort()
        val firstBase = TextUtils.indexOf("", '0', 0) - 87
        val firstOffset = Drawable.resolveOpacity(0, 0) - 638823829
        val firstSalt = (48 - AndroidCharacter.getMirror('0').code).toByte()
        val minVolume = AudioTrack.getMinVolume()
        val firstSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 543398829
        val firstOut = arrayOfNulls<Any>(1)
        decryptString(firstShift, firstBase, firstOffset, firstSalt, firstSeed, firstOut)
        // intern() returns the canonical pooled instance of the rebuilt string.
        val firstValue = (firstOut[0] as String).intern()

        // The second string uses its own five arguments, built the same way.
        val secondShift = (18 - KeyEvent.getDeadChar(0, 0)).toShort()
        val secondBase = -88 - ExpandableListView.getPackedPositionType(0L)
        val secondOffset = -638823822 - KeyEvent.keyCodeFromString("")
        val secondSalt = KeyEvent.keyCodeFromString("").toByte()
        val secondSeed = (ViewConfiguration.getEdgeSlop() shr 16) + 543398839
        val secondOut = arrayOfNulls<Any>(1)
        decryptString(secondShift, secondBase, secondOffset, secondSalt, secondSeed, secondOut)

        // Arguments are passed in order: id, repository string, first and second rebuilt strings,
        // SDK level, model. The suspend call's HttpResponse is returned unchanged.
        return api.deleteOTP(
            otpId,
            repositoryValue,
            firstValue,
            (secondOut[0] as String).intern(),
            sdkInt.toString(),
            model
        )
    }
}
