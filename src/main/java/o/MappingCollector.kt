/*
 * Turns a Preferences stream into a stream of one flag's value. emit looks up the key from
 * PrivacySettingsRepository.flagKey and passes the result, cast to T, to the wrapped collector.
 * The private companion holds decodeString, which splits pairs of ints into 32-bit halves and runs
 * them through sixteen key-mixing rounds, and decodeText, which builds short strings from
 * encodedData by running sums. Several steps call static methods looked up through ReflectionCache
 * by numeric id, and resolve them only when the cache returns null. indexA, indexB and values are
 * mutable companion fields shared by every call.
 */
package o

import androidx.datastore.preferences.core.Preferences
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val builder: PrivacySettingsRepository
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A snapshot without the key yields null, which is passed on through the unchecked cast to
        // T.
        val mapped = value.get(
            PrivacySettingsRepository.flagKey(builder)
        )
        downstream.emit(mapped as T)
    }

    private companion object {
        private var `values`: IntArray? = intArrayOf()
        private val `dataLength`: Int = 26
        private val `encodedData`: ByteArray? = byteArrayOf()
        private var `indexA`: Int = 0
        private var `indexB`: Int = 1

        /** Decrypts [encoded] into a string of [resultLength] chars and stores it in out[0]. */
        private fun `decodeString`(encoded: IntArray, resultLength: Int, out: Array<Any?>) {
            val state = CipherState()
            val strbuilder = CharArray(4)
            val strbuilder1 = CharArray(encoded.size * 2)
            var keys = `values`
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    // Only updates the shared counter; with indexB at its initial 1, indexA
                    // becomes 36.
                    `indexA` = (`indexB` + 35) % 128
                    val key = keys[i]
                    val intValue = try {
                        // The cached method for this id is used when present; otherwise it is
                        // resolved once, taking one int parameter, and each key of values is
                        // passed through it.
                        val method = ReflectionCache.cachedMethod(1150201489)
                            ?: ReflectionCache.resolveMethod(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                33 - Color.argb(0, 0, 0, 0),
                                1246 - KeyEvent.keyCodeFromString(""),
                                -354250763, false, `decodeText`(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType as Class<*>)
                            )
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Rethrows the reflected method's own exception rather than the
                        // InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                    transformed[i] = intValue
                }
                keys = transformed
            }
            // Throws NullPointerException when values is null, because keys then keeps that null.
            val length = keys!!.size
            val roundKeys = IntArray(length)
            var source = `values`
            if (source != null) {
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    `indexA` = (`indexB` + 73) % 128
                    val key = source[i]
                    val intValue = try {
                        val method = ReflectionCache.cachedMethod(1150201489)
                            ?: ReflectionCache.resolveMethod(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                32 - Process.getGidForName(""),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1246,
                                -354250763, false, `decodeText`(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType as Class<*>)
                            )
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = intValue
                }
                source = transformed
            }
            // source and keys both come from values, so copying length entries stays within both
            // arrays.
            System.arraycopy(source, 0, roundKeys, 0, length)
            state.index = 0
            while (state.index < encoded.size) {
                // Each pass reads encoded[state.index] and encoded[state.index + 1], so an index
                // one short of the end would read past the array.
                strbuilder[0] = (encoded[state.index] shr 16).toChar()
                strbuilder[1] = encoded[state.index].toChar()
                strbuilder[2] = (encoded[state.index + 1] shr 16).toChar()
                strbuilder[3] = encoded[state.index + 1].toChar()
                // toChar keeps the low 16 bits, so high and low halves rebuild the int: 0x00010002
                // gives chars 0x0001 and 0x0002, and left becomes 0x10002.
                state.left = (strbuilder[0].code shl 16) + strbuilder[1].code
                state.right = (strbuilder[2].code shl 16) + strbuilder[3].code
                // Reorders roundKeys before the rounds; it is called again after the output is
                // written, so the order of keys differs from block to block.
                CipherState.shuffleKeys(roundKeys)
                // Sixteen rounds: left is XORed with a round key, mixed by roundFunction and the
                // reflected call, then the halves trade places, with right taking the new value.
                for (i in 0..15) {
                    state.left = state.left xor roundKeys[i]
                    val read = CipherState.roundFunction(
                        state.left
                    )
                    val intValue = try {
                        val method = ReflectionCache.cachedMethod(39869151)
                        ?: run {
                            val maxVolume = AudioTrack.getMaxVolume()
                            ReflectionCache.resolveMethod(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                34 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1042,
                                -1408468037, false, `decodeText`(0, 0, (-`encodedData`!![1]).toByte().toInt()),
                                arrayOf<Class<*>>(
                                    Any::class.java, Int::class.javaPrimitiveType as Class<*>,
                                    Any::class.java, Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, state, read, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                // Swaps back the halves exchanged by the last round, then XORs them with keys 16
                // and 17, so roundKeys needs at least 18 entries.
                val c = state.left
                state.left = state.right
                state.right = c
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the sign bit out of the high char, so each half becomes two 16-bit
                // chars.
                strbuilder[0] = (state.left ushr 16).toChar()
                strbuilder[1] = state.left.toChar()
                strbuilder[2] = (state.right ushr 16).toChar()
                strbuilder[3] = state.right.toChar()
                CipherState.shuffleKeys(roundKeys)
                // Two input ints produce four chars at state.index * 2, which is why strbuilder1
                // is twice the length of encoded.
                strbuilder1[state.index * 2] = strbuilder[0]
                strbuilder1[state.index * 2 + 1] = strbuilder[1]
                strbuilder1[state.index * 2 + 2] = strbuilder[2]
                strbuilder1[state.index * 2 + 3] = strbuilder[3]
                try {
                    // Passes the state to another reflected method after each block is stored.
                    val method = ReflectionCache.cachedMethod(-1119955299)
                        ?: ReflectionCache.resolveMethod(
                            (40227 - TextUtils.getTrimmedLength("")).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 38,
                            TextUtils.getOffsetBefore("", 0) + 1288,
                            324204537, false, `decodeText`(0, 0, 0x1c),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // resultLength above encoded.size * 2 makes this constructor throw; a smaller value
            // drops the trailing chars.
            val result = String(strbuilder1, 0, resultLength)
            `indexB` = (`indexA` + 115) % 128
            // The string is returned through out[0] rather than as a return value.
            out[0] = result
        }

        /** Builds a string from [encodedData], starting from the given offsets. */
        private fun `decodeText`(count: Short, offset: Int, seed: Int): String {
            // index starts three before the first byte read by the first step, since it is
            // incremented before each read.
            var index = 3 - offset * 3
            val data = `encodedData`
            var current = 122 - seed * 2
            val scaled = count * 3
            // count 0 gives a one-byte array and last 0, so the loop stores one byte and returns
            // on the first pass.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            // With data null, current starts from index + last rather than from seed.
            if (data == null) {
                current = index + last
            }
            while (true) {
                // toByte keeps the low 8 bits of the running sum.
                bytes[position] = current.toByte()
                // position counts from 0 up to last, so the result has last + 1 chars.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each following byte is the previous value plus the next entry of encodedData.
                index++
                position++
                current += data!![index]
            }
        }
    }
}
