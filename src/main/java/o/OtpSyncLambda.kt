/*
 * Runs one sync step for a held OTP. It lowers the OTP's counter by one, passes the OTP to
 * VirtualOTP.write, and on a true result decodes the OTP's payload through the subtype's codec. It
 * then hands a FinalizeEnrollLambda to OtpSync.read. A false result becomes a Failure whose
 * message decodeString builds, and any thrown Exception is reported and then mapped into a
 * Failure. The companion's decodeString fetches its helper methods from MethodCache under names
 * built by buildName.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.material.internal.`CollapsingTextHelper$1`
import com.dalnedor.android.virtualotp.data.VirtualOTP
import java.lang.reflect.Method
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the holder and subtype that invoke works on; neither is reassigned.
 */
internal class OtpSyncLambda(
    private val instance: OtpHolder,
    private val subtype: OtpSync
) {
    /**
     * On success it returns the same holder instance it was given, wrapped in Success.
     */
    suspend operator fun invoke(scope: CoroutineScope): OtpResult<OtpHolder> {
        try {
            // The counter change happens before the write below, so a counter of 10 is passed as 9
            // if getOtp returns the same object each time.
            val selectedOtp = instance.getOtp().apply {
                setCounter(getCounter() - 1L)
            }

            val otpArgs = arrayOf<Any?>(instance.getOtp())
            val firstKey = `CollapsingTextHelper$1`.write()
            val secondKey = `CollapsingTextHelper$1`.write()
            // The result is cast to Boolean, so a non-Boolean return throws ClassCastException,
            // which the catch turns into a Failure.
            val otpResult = VirtualOTP.write(
                otpArgs,
                `CollapsingTextHelper$1`.write(),
                -1328195209,
                `CollapsingTextHelper$1`.write(),
                firstKey,
                secondKey,
                1328195211
            ) as Boolean

            if (!otpResult) {
                val messageParts = arrayOfNulls<Any>(1)
                // decodeString writes its text into messageParts[0], which is read right after.
                decodeString(
                    47 - TextUtils.indexOf("", ""),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 20,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    messageParts
                )
                val exception = Exception((messageParts[0] as String).intern())
                return OtpResult.Failure<OtpHolder>(exception)
            }

            // The payload is encoded as UTF-8 bytes before the subtype's codec reads it.
            val finalizeCommand = OtpSync.getCodec(subtype)
                .read(instance.getOtp().getPayload().toByteArray(Charsets.UTF_8))

            // Success is returned only if this call does not throw.
            OtpSync.read(subtype, FinalizeEnrollLambda(subtype, instance, finalizeCommand))

            return OtpResult.Success<OtpHolder>(instance)
        } catch (ex: Exception) {
            // Reporting comes before mapping. An Error rethrown by decodeString is not an
            // Exception and passes through this catch.
            ErrorReporter.INSTANCE.read(ex)
            val exception = ErrorMapper.Mapper.read(ex)
            return OtpResult.Failure<OtpHolder>(exception)
        }
    }

    companion object {
        /**
         * Shared by every call of decodeString, which rewrites both fields as it loops.
         */
        private var sliceIndexA = 0
        private var sliceIndexB = 1
        private val charTable = charArrayOf()
        /**
         * Fed unchanged to the mixing method for every character.
         */
        private val seed = 3_019_231_714_972_217_993L
        private val stringTable = byteArrayOf()

        // Decodes a string from charTable through reflectively resolved helper methods.
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // holder.index is the loop counter, and only the advance method, given the holder
            // twice, moves it; the loops end only through that call.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            try {
                while (holder.index < length) {
                    val position = holder.index
                    // offset + position must lie inside charTable, or the read throws and the
                    // catch below rethrows that exception.
                    val encoded = charTable[offset + position]

                    // The method is fetched by key first, and MethodCache.load runs only when that
                    // lookup returns null.
                    var charMethod = MethodCache.write(1272236827)
                    if (charMethod == null) {
                        charMethod = MethodCache.load(
                            (Color.argb(0, 0, 0, 0) + 4534).toChar(),
                            15 - (Process.myPid() shr 22),
                            Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1952,
                            -440866177,
                            false,
                            buildName(0, 0, 3),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = MethodCache.write(-418832696)
                    if (mixMethod == null) {
                        mixMethod = MethodCache.load(
                            (35352 - TextUtils.indexOf("", "", 0)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1784,
                            1231372204,
                            false,
                            buildName(0, 0, 1),
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    // Each value depends on the encoded char's value, its position, the seed and
                    // the key's code.
                    values[position] = (mixMethod as Method).invoke(null, charValue, position.toLong(), seed, key.code) as Long

                    var advanceMethod = MethodCache.write(1845668736)
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.load(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            13 - ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            249 - View.resolveSize(0, 0),
                            -1066497308,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)
                }

                // The second pass keeps the low 16 bits of each value; for example, 0x10041
                // becomes char code 0x41.
                val chars = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    // Starting from B = 1, A becomes 36 and then B becomes 147 % 128 = 19.
                    val step = sliceIndexB + 35
                    sliceIndexA = step % 128
                    chars[holder.index] = values[holder.index].toInt().toChar()

                    var advanceMethod = MethodCache.write(1845668736)
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.load(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            13 - Color.blue(0),
                            250 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            -1066497308,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)

                    val next = sliceIndexA + 111
                    sliceIndexB = next % 128
                }
                // The caller reads the text back from index 0.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's failure in InvocationTargetException, so throwing
                // the cause surfaces the underlying error.
                throw e.cause ?: e
            }
        }

        // Builds a short name from stringTable; each byte becomes one char with a zero high byte.
        private fun buildName(count: Int, start: Int, base: Byte): String {
            // The first char is base + 103, and each later char adds the next signed stringTable
            // byte from position start*2+4. With count 0, as in every call here, size is 1 and the
            // loop returns before reading stringTable.
            var position = start * 2 + 4
            val source = stringTable
            val size = count * 4 + 1
            var value = base + 103
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Masking with 0xff stops negative bytes from sign-extending. value.toByte()
                    // wraps, so 300 becomes 44.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[position]
                position++
                index = next
            }
        }
    }
}
