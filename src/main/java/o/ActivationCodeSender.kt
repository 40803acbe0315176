/*
 * Asks the app services API to send an activation code for one user, passing two strings built at
 * runtime plus the device's SDK level and model. send() takes the API object from the repository's
 * lazy holder, fills each string through decode, and forwards everything to sendActivationCode.
 * decode splits pairs of ints into left and right halves, runs a round loop over them, and gets
 * its key transform, round function and per-block step from methods that ReflectionCache looks up.
 * The names of those methods come from methodName. The companion's counters and key array are
 * shared mutable state that every call reads and updates.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import java.lang.reflect.Method

internal class ActivationCodeSender(
    private val device: AppServicesRepository,
    private val userId: Long
) {

    /**
     * Returns the API's HttpResponse unchanged, and the call suspends while it runs; an exception
     * thrown inside a reflective call in decode reaches the caller as its original cause.
     */
    suspend fun send(): HttpResponse<SuccessInfo> {
        // Keeps callCounterB in 0..127; with callCounterA at 0 it becomes 87 here and 73 after the
        // request.
        val before = callCounterA + 87
        callCounterB = before % 128
        // The lazy holder's value is cast, so any other type there fails with ClassCastException
        // before a request is made.
        val api = AppServicesRepository.apiLazy(device).value as OtpAppServicesApi
        // toInt keeps only the low 32 bits of the id, so 4294967297L is sent as 1.
        val id = userId.toInt()
        val sdkVersion = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val firstOut = arrayOfNulls<Any>(1)
        // Long.compareTo yields 1 while the realtime clock is above zero, giving a length of 7.
        decode(intArrayOf(), SystemClock.elapsedRealtime().compareTo(0L) + 6, firstOut)
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // Any touch slop below 256 shifts to 0, so the length here is 7 as well.
        decode(intArrayOf(), 7 - (ViewConfiguration.getWindowTouchSlop() shr 8), secondOut)
        // Argument order is id, the two built strings, the SDK level as a decimal string, then the
        // model.
        val result = api.sendActivationCode(
            id,
            first,
            (secondOut[0] as String).intern(),
            sdkVersion.toString(),
            model
        )
        val after = callCounterA + 73
        callCounterB = after % 128
        return result
    }

    companion object {
        /**
         * methodName reads this as a table of byte increments; its null case is handled there.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 174
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounterA = 0
        private var callCounterB = 1
        /**
         * Each of decode's two passes maps every entry through the reflected transform; the rounds
         * then read roundKeys at indices 0 through 17.
         */
        private var keys: IntArray? = intArrayOf()

        // Decrypts an encoded string block by block with a 16-round Feistel network;
        // the key schedule and round function are resolved through reflection.
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            // One object carries left, right and index, and it is passed to the reflected round
            // and step methods so they can read and change it.
            val state = StrokeColor()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            // Only the size of this transformed copy is read below, where it fixes the length of
            // roundKeys.
            var firstKeys = keys
            if (firstKeys != null) {
                val transformed = IntArray(firstKeys.size)
                for (i in firstKeys.indices) {
                    val value = firstKeys[i]
                    transformed[i] = try {
                        // A cached Method under this id is reused; only on a miss is it resolved
                        // from the computed char, offset and position together with the built name
                        // and a single int parameter.
                        var method = ReflectionCache.lookup(1150201489)
                        if (method == null) {
                            val c = (-1 - android.os.Process.getGidForName("")).toChar()
                            val offset = Drawable.resolveOpacity(0, 0) + 33
                            val position = 1246 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            method = ReflectionCache.resolve(
                                c, offset, position, -354250763, false,
                                methodName(0, 0, 0), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
                firstKeys = transformed
            }
            // Throws NullPointerException if keys is null, because the first pass was skipped.
            val size = firstKeys!!.size
            val roundKeys = IntArray(size)
            var sourceKeys = keys
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                val step = decodeCounterA + 77
                decodeCounterB = step % 128
                for (i in sourceKeys.indices) {
                    val value = sourceKeys[i]
                    transformed[i] = try {
                        var method = ReflectionCache.lookup(1150201489)
                        if (method == null) {
                            val c = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val offset = 33 - Color.green(0)
                            val position = 1294 - AndroidCharacter.getMirror('0').code
                            method = ReflectionCache.resolve(
                                c, offset, position, -354250763, false,
                                methodName(0, 0, 0), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            // roundKeys gets the first size entries of the second transformed pass.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
            state.index = 0
            val start = decodeCounterA + 3
            decodeCounterB = start % 128
            // Nothing in this method changes state.index after it is set to 0, so the loop moves
            // forward only through the reflected call at the end of each block. Each block reads
            // index and index+1, so an odd-length input overruns.
            while (state.index < encoded.size) {
                val step = decodeCounterB + 27
                decodeCounterA = step % 128
                // Each int is split into its high and low 16 bits and then joined again; for
                // 0x00410042 the chars are 0x0041 and 0x0042, and left is 0x00410042 again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                StrokeColor.setKeys(roundKeys)
                var round = 0
                // decodeCounterB does not change inside this loop, so every round takes the same
                // branch. On the first call B is 3, which gives 54, an even number, so all 16
                // rounds run. An odd value leaves after one round, because round jumps by 77.
                while (round < 16) {
                    val counter = decodeCounterB + 51
                    decodeCounterA = counter % 128
                    if (counter % 2 != 0) {
                        // Each round XORs the left half with its key, passes it through
                        // StrokeColor.mix, and has the reflected method produce the new right half
                        // from state and the mixed value. The halves then trade places.
                        state.left = state.left xor roundKeys[round]
                        val mixed = StrokeColor.mix(state.left)
                        val next = try {
                            var method = ReflectionCache.lookup(39869151)
                            if (method == null) {
                                val c = Color.green(0).toChar()
                                val offset = Color.rgb(0, 0, 0) + 16777250
                                val position = 1043 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                method = ReflectionCache.resolve(
                                    c, offset, position, -1408468037, false,
                                    methodName(0, 0, 0x1b),
                                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round += 77
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = StrokeColor.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.lookup(39869151)
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val c = (1 - cpuTime.compareTo(0L)).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val offset = threadTime.compareTo(-1L) + 33
                            val position = 1043 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            method = ReflectionCache.resolve(
                                c, offset, position, -1408468037, false,
                                methodName(0, 0, 0x1b),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // The swap reverses the exchange made by the last round, and then keys 16 and 17
                // are XORed into right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr avoids sign extension of the high half, and toChar keeps the low 16 bits of
                // each half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                StrokeColor.setKeys(roundKeys)
                // A block that starts at encoded position index writes chars 2*index through
                // 2*index+3, so two ints produce four chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.lookup(-1119955299)
                    if (method == null) {
                        val c = (40227 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val offset = 38 - TextUtils.indexOf("", "", 0)
                        val position = 1288 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        method = ReflectionCache.resolve(
                            c, offset, position, 324204537, false,
                            methodName(0, 0, 0x1c),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars.size, which is twice the encoded size, or String throws
            // StringIndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        // Builds the name of a reflectively loaded method from NAME_BYTES.
        private fun methodName(start: Byte, count: Byte, seed: Short): String {
            // The result has count*4+1 chars. The first char code is 122 - 2*seed, and each later
            // one adds the next NAME_BYTES entry, starting at 4 - 4*start.
            val source = NAME_BYTES
            var index = 4 - start * 4
            var value = 122 - seed * 2
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            // When count is 0, size is 1 and the loop returns before reading source. A null table
            // therefore fails at source!! only when count is larger.
            if (source == null) {
                value = index + size
                index++
            }
            while (true) {
                val next = position + 1
                // toByte keeps the low 8 bits of the running sum, so it wraps modulo 256.
                bytes[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // With count 0 and seed 0x1b the loop never reaches this line, and the name is the
                // single char with code 68.
                value += source!![index]
                index++
                position = next
            }
        }
    }
}
