/*
 * Adapts an upstream flow of settings snapshots into a Boolean flow. emit casts each value to
 * Preferences, reads the entry keyed by PrivacySettingsRepository.flagKey for the held repository,
 * and passes that value, or false, to the wrapped collector. The companion holds a string decoder
 * that runs pairs of ints through a 16-round Feistel loop keyed by cipherKeys. Each key
 * transformation, each round's combining step and each block advance is a reflective call, looked
 * up in MethodCache by id and loaded on a miss under a name made by buildName. The companion's
 * counters and tables are shared by every instance.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps each settings snapshot to the repository's flag before passing it downstream.
 */
class PrivacyFlowCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val builder: PrivacySettingsRepository
) : FlowCollector<T> {
    companion object {
        /**
         * Table of steps that buildName adds up; it is only read when a name longer than one byte
         * is asked for.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 213
        private var decodeBase: Int = 0
        private var decodeState: Int = 1
        private var emitBase: Int = 0
        private var emitState: Int = 1
        /**
         * Key material for decode; the rounds index subkeys 0 to 17, so at least 18 entries are
         * needed.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        /**
         * Decrypts [data] block by block and stores the first [outputLength] chars as a string in out[0].
         */
        private fun decode(data: IntArray, outputLength: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                decodeState = (decodeBase + 5) % 128
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    val key = keys[i]
                    // Method.invoke wraps errors in InvocationTargetException, so the catch below
                    // rethrows the cause to surface the original exception.
                    val result = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.get(1150201489)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                KeyEvent.normalizeMetaState(0) + 33,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1246,
                                -354250763, false, buildName(0, 0, 0), arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Falls back to the throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                }
                // The transformed array has the same length as cipherKeys, so keyCount below
                // equals the key count.
                keys = transformed
            }
            val keyCount = keys!!.size
            val subkeys = IntArray(keyCount)
            // cipherKeys is transformed a second time, and this copy is the one that fills
            // subkeys.
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (i in sourceKeys.indices) {
                    val key = sourceKeys[i]
                    val result = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.get(1150201489)
                        if (method == null) {
                            method = MethodCache.load(
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 33,
                                1246 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                -354250763, false, buildName(0, 0, 0), arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                }
                sourceKeys = transformed
            }
            // Copies keyCount entries, which is the whole second transformed array, since both
            // arrays match cipherKeys in length.
            System.arraycopy(sourceKeys!!, 0, subkeys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                // Each pass reads data[index] and data[index + 1], so an element must follow every
                // index the loop visits.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds each int from its two 16-bit chars; for example 0x00410042 splits into
                // chars 0x41 and 0x42 and recombines to 0x00410042, and negative ints survive
                // because only the low 16 bits go into each char.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys runs on subkeys before the rounds and again after the block is written.
                CipherState.mixKeys(subkeys)
                var round = 0
                while (round < 16) {
                    state.left = state.left xor subkeys[round]
                    // The round output and the state go to the reflected method, whose int result
                    // becomes the new right half below.
                    val mixed = CipherState.round(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = MethodCache.get(39869151)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 35,
                                1042 - TextUtils.lastIndexOf("", '0', 0),
                                -1408468037, false, buildName(0, 0x1b, 0),
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Standard Feistel step: the old right half becomes the new left half.
                    state.left = state.right
                    state.right = next
                    round++
                    decodeState = (decodeBase + 35) % 128
                }
                // Swapping the halves back undoes the exchange made by the last round before the
                // final whitening with subkeys 16 and 17.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr keeps the high 16 bits free of sign extension when splitting the halves
                // back into chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(subkeys)
                // The four chars of a block go to chars[index * 2] onward, so data.size ints fill
                // up to data.size * 2 chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index held in the state
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-1119955299)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodCache.load(
                            (TextUtils.indexOf("", "", 0, 0) + 40227).toChar(),
                            39 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1288 - TextUtils.getCapsMode("", 0, 0),
                            324204537, false, buildName(0, 0x1c, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // outputLength may not exceed data.size * 2; for example four ints give eight chars,
            // and an outputLength of 5 keeps the first five.
            val result = String(chars, 0, outputLength)
            decodeState = (decodeBase + 109) % 128
            out[0] = result
        }

        /**
         * Builds count * 2 + 1 bytes as a running sum: it starts at 122 - base * 2 and adds
         * nameBytes entries from offsetSeed * 3 + 4 onward, read as ISO-8859-1.
         */
        private fun buildName(offsetSeed: Byte, base: Int, count: Int): String {
            var value = 122 - base * 2
            // With count 0, last is 0, so the loop returns after writing the starting byte and
            // never reads nameBytes.
            val last = count * 2
            val source = nameBytes
            var index = offsetSeed * 3 + 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                var next = index
                next++
                position = 0
                // With no table, the start value becomes index + last and the read position moves
                // one entry forward.
                value = index + last
                index = next
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val following = position + 1
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // For example, base 1 and count 1 give last 2 and a first byte of 120; the next
                // two bytes add nameBytes[4] and then nameBytes[5].
                val step = source!![index]
                index++
                position = following
                value += step
            }
        }
    }

    // Maps each settings snapshot to the stored flag; a missing value counts as false.
    override suspend fun emit(value: T) {
        emitState = (emitBase + 103) % 128
        // A value that is not Preferences fails this cast with ClassCastException; get returns
        // null when the key is absent.
        val flag = (value as Preferences).get(
            PrivacySettingsRepository.flagKey(
                builder
            )
        )
        // A missing flag is sent downstream as false, so the collector never receives null.
        collector.emit(flag ?: false)
    }
}
