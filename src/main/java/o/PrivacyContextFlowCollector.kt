/*
 * Maps each upstream value to a downstream emission. emit casts the value to
 * registerForActivityResult, builds an argument from the builder and several BCFKS.Mappings
 * values, and forwards result.write of it to the wrapped collector. The companion's counters and
 * flags are shared by every instance. decodeString resolves Methods through setStrokeAlpha under
 * numeric ids, maps a character table through them, then fills an output array in one of three
 * loops chosen by lifecycleFlag, then writeFlag. decodeBytes builds a byte string from a running
 * sum over encodedData.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

import org.bouncycastle.jcajce.provider.keystore.BCFKS

/**
 * Each instance keeps the downstream collector and the builder, and passes the builder as the only
 * element of the argument array on every emit.
 */
class PrivacyContextFlowCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val builder: AutoValue_ExternalPrivacyContextBuilder,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An upstream value of another type throws ClassCastException here, before anything is
        // emitted.
        val result = value as registerForActivityResult
        val args = arrayOf<Any?>(builder)
        // The three mappings are fetched before the call; a fourth setContentView call is made
        // inline as the call's second argument, after args is built.
        val firstMapping = BCFKS.Mappings.setContentView()
        val secondMapping = BCFKS.Mappings.setContentView()
        val thirdMapping = BCFKS.Mappings.setContentView()
        // The static setContentView result is cast to the nested write type and passed to
        // result.write; emit then suspends until the downstream collector has handled the value.
        collector.emit(result.write(AutoValue_ExternalPrivacyContextBuilder.setContentView(args, BCFKS.Mappings.setContentView(), firstMapping, -502523549, secondMapping, 502523549, thirdMapping) as registerForActivityResult.write))
        // Only seedA is written here; with seedB at its initial 1, counter is 10 and seedA becomes
        // 10.
        val counter = seedB + 9
        seedA = counter % 128
        if (counter % 2 != 0) {
            val quotient = 4 / 0
        }
    }

    companion object {
        /**
         * Supplies the per-step increments that decodeBytes adds to its running byte value.
         */
        private val encodedData: ByteArray = byteArrayOf()
        /**
         * Character table that decodeString first passes through a reflective char mapping and
         * then indexes into.
         */
        private val encodedChars: CharArray? = charArrayOf()
        private const val charLimit = 126
        /**
         * themeData is only read; each loop step below writes (themeData + constant) % 128 into
         * fieldValue.
         */
        private var themeData = 0
        private var fieldValue = 1
        private var seedA = 0
        private var seedB = 1
        /**
         * Passed to the reflective int method whose result decodeString removes from every output
         * character.
         */
        private var seedC = 1908880095
        /**
         * Consulted only when lifecycleFlag is false; selects the sourceChars branch over the
         * indices branch.
         */
        private var writeFlag = true
        private var lifecycleFlag = true

        /** Decodes one of the given index arrays through the reflective lookups and stores the text in out[0]. */
        private fun decodeString(indices: IntArray?, keys: ByteArray?, sourceChars: CharArray?, shift: Int, out: Array<Any?>) {
            // color's RemoteActionCompatParcelizer holds the output length and setContentView the
            // loop index; the reflective advance method receives color as both of its arguments.
            val color = getFillColor()
            var primaryChars: CharArray? = encodedChars

            // When encodedChars is null, primaryChars stays null and every branch below fails on
            // its !! with NullPointerException.
            if (primaryChars != null) {
                val transformed = CharArray(primaryChars.size)

                // The mapped table has the same length as encodedChars, one transformed char per
                // position.
                for (i in primaryChars.indices) {
                    val code = primaryChars[i].code
                    val r: Char

                    try {
                        val arr = arrayOf<Any?>(code)
                        // A null lookup result makes the code build the Method through
                        // IconCompatParcelizer with one int parameter type; its other arguments
                        // depend on runtime platform values.
                        var method = setStrokeAlpha.write(-1948825857)

                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()

                            method = setStrokeAlpha.IconCompatParcelizer(
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                140 - Color.red(0),
                                633038747,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }

                        // A null receiver means the resolved method is invoked as a static method.
                        r = (method as Method).invoke(null, *arr) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the target method's own exception
                        // propagates; without a cause the caught throwable is rethrown as is.
                        throw e.cause ?: e
                    }

                    transformed[i] = r
                }

                // With themeData at 0, fieldValue becomes 89.
                val updated = themeData + 89
                fieldValue = updated % 128
                primaryChars = transformed
            }

            // The result, finalChars, is subtracted from the looked-up character in every loop
            // below.
            val shiftVal = seedC

            val finalChars = try {
                val arr = arrayOf<Any?>(shiftVal)
                var shiftMethod = setStrokeAlpha.write(306379068)

                if (shiftMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val bytePart: Byte = -1
                    val bytePart2 = (bytePart + 1).toByte()

                    shiftMethod = setStrokeAlpha.IconCompatParcelizer(
                        (26292 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 5,
                        2136 - (ViewConfiguration.getEdgeSlop() shr 16),
                        -1137780648,
                        false,
                        decodeBytes(bytePart.toShort(), bytePart2.toShort(), bytePart2.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }

                (shiftMethod as Method).invoke(null, *arr) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Branches are tried in order: lifecycleFlag, then writeFlag, then indices; each
            // stores its text in out[0] and returns.
            if (lifecycleFlag) {
                // keys must be non-null here and its length fixes the output length.
                color.RemoteActionCompatParcelizer = keys!!.size
                val part1 = CharArray(color.RemoteActionCompatParcelizer)
                color.setContentView = 0

                // The reflective call advances color.setContentView
                while (color.setContentView < color.RemoteActionCompatParcelizer) {
                    val key = themeData + 125
                    fieldValue = key % 128

                    // With themeData at 0, key is 125, which is odd, so the else branch runs.
                    if (key % 2 == 0) {
                        part1[color.setContentView] = (primaryChars!![keys[color.RemoteActionCompatParcelizer / 0 % color.setContentView].toInt() shl shift].code shr finalChars).toChar()

                        try {
                            val arr = arrayOf<Any?>(color, color)
                            // All three loops look up the advance method under the same id,
                            // 1522409449, with two Object parameter types.
                            var method = setStrokeAlpha.write(1522409449)

                            if (method == null) {
                                val pidChar = (android.os.Process.myPid() shr 22).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val nameLength = 24 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val bytePart: Byte = -1
                                val bytePart2 = (-bytePart).toByte()

                                method = setStrokeAlpha.IconCompatParcelizer(
                                    pidChar,
                                    nameLength,
                                    1838 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    -187548019,
                                    false,
                                    decodeBytes(bytePart.toShort(), bytePart2.toShort(), (bytePart2 - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }

                            (method as Method).invoke(null, *arr)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // keys is read back to front: for length 3, step 0 reads keys[2]; shift is
                        // added before indexing primaryChars.
                        part1[color.setContentView] = (primaryChars!![keys[color.RemoteActionCompatParcelizer - 1 - color.setContentView] + shift].code - finalChars).toChar()

                        try {
                            val arr = arrayOf<Any?>(color, color)
                            var method = setStrokeAlpha.write(1522409449)

                            if (method == null) {
                                val gravityChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val bytePart: Byte = -1
                                val bytePart2 = (-bytePart).toByte()

                                method = setStrokeAlpha.IconCompatParcelizer(
                                    gravityChar,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 22,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1838,
                                    -187548019,
                                    false,
                                    decodeBytes(bytePart.toShort(), bytePart2.toShort(), (bytePart2 - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }

                            (method as Method).invoke(null, *arr)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                // Callers receive the text through out[0] rather than a return value.
                out[0] = String(part1)
                return
            }

            if (writeFlag) {
                val start = themeData + 37
                fieldValue = start % 128
                val part2: CharArray

                // With themeData at 0, start is 37 and odd, so the index starts at 0; starting at
                // 1 would leave part2[0] as the zero character.
                if (start % 2 == 0) {
                    color.RemoteActionCompatParcelizer = sourceChars!!.size
                    part2 = CharArray(color.RemoteActionCompatParcelizer)
                    color.setContentView = 1
                } else {
                    color.RemoteActionCompatParcelizer = sourceChars!!.size
                    part2 = CharArray(color.RemoteActionCompatParcelizer)
                    color.setContentView = 0
                }

                while (color.setContentView < color.RemoteActionCompatParcelizer) {
                    val step = themeData + 59
                    fieldValue = step % 128

                    // The source character's code minus shift gives the primaryChars index,
                    // reading sourceChars from its last element backwards.
                    part2[color.setContentView] = (primaryChars!![sourceChars[color.RemoteActionCompatParcelizer - 1 - color.setContentView].code - shift].code - finalChars).toChar()

                    try {
                        val arr = arrayOf<Any?>(color, color)
                        var method = setStrokeAlpha.write(1522409449)

                        if (method == null) {
                            val bytePart: Byte = -1
                            val bytePart2 = (-bytePart).toByte()

                            method = setStrokeAlpha.IconCompatParcelizer(
                                View.resolveSize(0, 0).toChar(),
                                23 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                Color.argb(0, 0, 0, 0) + 1838,
                                -187548019,
                                false,
                                decodeBytes(bytePart.toShort(), bytePart2.toShort(), (bytePart2 - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }

                        (method as Method).invoke(null, *arr)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                out[0] = String(part2)
                return
            }

            // In this branch the index is incremented directly, so no reflective advance method is
            // needed.
            color.RemoteActionCompatParcelizer = indices!!.size
            val part3 = CharArray(color.RemoteActionCompatParcelizer)
            color.setContentView = 0

            while (color.setContentView < color.RemoteActionCompatParcelizer) {
                // For indices [5, 7] and shift 2, step 0 reads indices[1] = 7 and takes
                // primaryChars[5], step 1 takes primaryChars[3], each minus finalChars.
                part3[color.setContentView] = (primaryChars!![indices[color.RemoteActionCompatParcelizer - 1 - color.setContentView] - shift].code - finalChars).toChar()
                color.setContentView++
            }

            out[0] = String(part3)
        }

        /**
         * Produces 1 - 2*skip bytes: the first is 110 - 3*count, and each next one adds
         * encodedData[offset + 5 + i] to the previous; skip 0 gives a single byte.
         */
        private fun decodeBytes(offset: Short, count: Short, skip: Short): String {
            val doubled = skip * 2
            var c = 110 - count * 3
            val bytes = encodedData
            var extra = offset + 4
            val result = ByteArray(1 - doubled)
            val end = 0 - doubled
            var i = -1

            if (bytes == null) c = extra + c

            while (true) {
                i++
                extra++

                result[i] = c.toByte()
                // end equals the last index, 0 - 2*skip, so the loop stops after writing the final
                // byte; ISO-8859-1 maps each byte to one character.
                if (i == end) {
                    return String(result, Charsets.ISO_8859_1)
                }
                c += bytes[extra]
            }
        }
    }
}
