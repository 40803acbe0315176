/*
 * Waits until the target view has a nonzero measured size, then copies the preview view's size
 * into the fragment's preview settings and starts a camera focus action at the centre of the
 * preview. After that it removes itself from the view that reported the change, so the setup runs
 * only once for that registration. If starting focus raises a FocusException, the error is logged
 * with a message that decode builds at runtime. decode reads encoded tables in the companion
 * object and calls helper methods that it finds by reflection and caches in DynamicMethods.cache.
 * The companion's counters are shared by all instances, and both the layout path and decode update
 * them.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import shared.AppLogger
import shared.DecodeState
import shared.DynamicMethods
import shared.FocusAction
import shared.FocusCamera
import shared.FocusException
import shared.OrientedPointFactory

/**
 * The listener needs three things: the view whose measured size gates the setup, the fragment
 * whose preview view and settings are read through its static accessors, and the camera whose
 * control starts focusing.
 */
class BarcodeReaderFragmentLayoutListener(
    private val targetView: View,
    private val fragment: BarcodeReaderFragment,
    private val camera: FocusCamera
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The width and height must both be positive and the tree observer must still be alive.
        // Until all three hold, the listener stays registered and checks again on the next layout
        // pass.
        if (targetView.measuredWidth > 0) {
            layoutParity = (layoutSeed + 55) % 128
            if (
                targetView.measuredHeight > 0 &&
                targetView.viewTreeObserver.isAlive
            ) {
                // Removing the listener before setup stops later layout passes from copying the
                // size again and starting another focus action.
                view?.removeOnLayoutChangeListener(this)

                // The preview view's current height and width are copied into the settings object
                // that the fragment exposes.
                BarcodeReaderFragment.getPreviewSettings(fragment).setPreviewHeight(
                    BarcodeReaderFragment.getPreviewView(fragment).height
                )
                BarcodeReaderFragment.getPreviewSettings(fragment).setPreviewWidth(
                    BarcodeReaderFragment.getPreviewView(fragment).width
                )

                // The factory is sized to the full preview and asked for the point at half of each
                // dimension, which is the centre. For example, a 1080x1920 preview yields a point
                // built from (540, 960).
                val point = OrientedPointFactory(
                    BarcodeReaderFragment.getPreviewView(fragment).width.toFloat(),
                    BarcodeReaderFragment.getPreviewView(fragment).height.toFloat()
                ).createPoint(
                    BarcodeReaderFragment.getPreviewView(fragment).width / 2f,
                    BarcodeReaderFragment.getPreviewView(fragment).height / 2f
                )
                try {
                    val control = camera.control()
                    val builder = FocusAction.Builder(point)
                    val unit = TimeUnit.SECONDS
                    // layoutSeed is private and is only read here, so it stays 1. That makes check
                    // 124, which is even, so the builder goes on to set its duration.
                    val check = layoutSeed + 123
                    layoutParity = check % 128
                    if (check % 2 != 0) {
                        throw IllegalArgumentException("autoCancelDuration must be at least 1")
                    }
                    // TimeUnit converts 2 seconds to 2000 milliseconds, and that value becomes the
                    // builder's auto-cancel duration.
                    builder.autoCancelDurationMillis = unit.toMillis(2L)
                    // Focus is started through the camera's control. A FocusException thrown while
                    // getting the control or starting focus goes to the catch below.
                    control.startFocus(FocusAction(builder))
                } catch (e: FocusException) {
                    // The decode arguments come from platform calls made on zero or empty inputs,
                    // combined with fixed offsets. Together they choose and key the stored log
                    // message.
                    val index = TextUtils.getOffsetAfter("", 0) + 1322137639
                    val shift = (121 - Gravity.getAbsoluteGravity(0, 0)).toShort()
                    val seed = -768599512 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val length = View.combineMeasuredStates(0, 0) - 30
                    val xorKey = (View.MeasureSpec.getMode(0) + 115).toByte()
                    val message = arrayOfNulls<Any>(1)
                    decode(index, shift, seed, length, xorKey, message)
                    // decode writes its result into message[0]. That result is cast to String and
                    // interned, then logged together with the exception.
                    AppLogger.dispatcher.error(e, (message[0] as String).intern())
                }
            }
        }
    }

    /**
     * This state is shared by every listener instance. It holds the counters that onLayoutChange
     * and decode update, the keys that decode combines with MASK, and the encoded byte and short
     * tables that decode reads.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 151
        private var decodeParity = 0
        private var decodeSeed = 1
        private var layoutParity = 0
        private var layoutSeed = 1
        private var keyOffset = 1097346537
        private var keyShift = -262542803
        private var decodeKey = -577369077
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        /**
         * Stored keys and table entries are XORed with this 64-bit constant before use. Only the
         * low bits survive the Int, Byte or Short conversion that follows each XOR.
         */
        private val MASK = 0xe6b896d9f059ea30uL.toLong()

        // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Builds a string from the encoded tables with helper methods looked up at runtime.
        private fun decode(
            index: Int,
            shift: Short,
            seed: Int,
            encodedLength: Int,
            xorKey: Byte,
            out: Array<Any?>
        ) {
            // The state object carries the read position, the current and previous characters, and
            // a running character count through the steps below. The builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val shiftKey = keyShift
            // The first reflected helper maps encodedLength and keyShift to count. A result of -1
            // makes decode read the length and characters from the companion's tables instead.
            var count = unwrapping {
                // Each looked-up method is cached under a fixed key. The class load and the name
                // building below run only while that cache entry is still null.
                var method = DynamicMethods.cache[-328803263]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val type = DynamicMethods.loadClass(
                        24 - TextUtils.lastIndexOf("", '0'),
                        (View.MeasureSpec.getMode(0) + 31450).toChar(),
                        1410 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    ) as Class<*>
                    val nameStart: Byte = 0
                    val nameEnd = (nameStart + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toInt(), nameEnd.toShort(), (-nameEnd).toByte().toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicMethods.cache[-328803263] = method
                }
                (method as Method).invoke(null, encodedLength, shiftKey) as Int
            }
            // fromBytes is 1 only when count came back as -1. It is later added to the starting
            // read position.
            val fromBytes: Int
            if (count == -1) {
                decodeParity = (decodeSeed + 41) % 128
                fromBytes = 1
            } else {
                fromBytes = 0
            }
            if (fromBytes != 0) {
                var parity = (decodeParity + 119) % 128
                decodeSeed = parity
                // When encodedBytes is present, each byte is passed through a reflected single-int
                // helper into a new array. The loop starts at index 0 or 1, depending on the
                // parity of the updated counter.
                var bytes = encodedBytes
                if (bytes != null) {
                    parity += 13
                    decodeParity = parity % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var position = if (parity % 2 != 0) 1 else 0
                    while (position < size) {
                        val raw = bytes[position]
                        decoded[position] = unwrapping {
                            var method = DynamicMethods.cache[1478578785]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = DynamicMethods.loadClass(
                                    View.MeasureSpec.getMode(0) + 13,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    635 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val nameEnd = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, nameEnd.toShort(), (nameEnd - 5).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                DynamicMethods.cache[1478578785] = method
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        }
                        position++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offsetKey = keyOffset
                    // This reuses the cached two-int helper, this time to map index and keyOffset
                    // to the entry in encodedBytes that holds the length.
                    val position = unwrapping {
                        var method = DynamicMethods.cache[-328803263]
                        if (method == null) {
                            val type = DynamicMethods.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 25,
                                (31450 - KeyEvent.normalizeMetaState(0)).toChar(),
                                (Process.myPid() shr 22) + 1409
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameEnd = (nameStart + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toInt(), nameEnd.toShort(), (-nameEnd).toByte().toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicMethods.cache[-328803263] = method
                        }
                        (method as Method).invoke(null, index, offsetKey) as Int
                    }
                    // The length is the stored byte XORed with MASK and cut to a byte, plus
                    // keyShift unmasked the same way. The sum is cut to a byte again, so it wraps
                    // within -128..127.
                    count = ((source!![position].toLong() xor MASK).toInt().toByte() +
                            (keyShift.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // When no byte table exists, the length comes from encodedShorts at index plus
                    // the unmasked keyOffset. It is worked out the same way but wraps at Short
                    // width.
                    count = ((encodedShorts!![index + (keyOffset.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (keyShift.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // When count is zero or negative, no character is produced and out[0] receives an
            // empty string.
            if (count > 0) {
                // The first read position is index + count - 2 + the unmasked keyOffset +
                // fromBytes. Reads then move backward from that point.
                state.position = index + count - 2 + (keyOffset.toLong() xor MASK).toInt() + fromBytes
                val methodKey = decodeKey
                // The four-argument helper receives the state, seed, decodeKey and builder. After
                // the call, state.current is appended to the returned builder as the first
                // character.
                val result = unwrapping {
                    var method = DynamicMethods.cache[861392611]
                    if (method == null) {
                        val type = DynamicMethods.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 22,
                            (Drawable.resolveOpacity(0, 0) + 4195).toChar(),
                            1032 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameEnd = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toInt(), nameEnd.toShort(), (nameEnd - 1).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        DynamicMethods.cache[861392611] = method
                    }
                    (method as Method).invoke(null, state, seed, methodKey, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val tick = decodeSeed + 97
                        decodeParity = tick % 128
                        if (tick % 2 != 0) {
                            decoded[position] = (bytes[position].toLong() and MASK).toInt().toByte()
                            position %= 1
                            continue
                        }
                        decoded[position] = (bytes[position].toLong() xor MASK).toInt().toByte()
                        position++
                    }
                    bytes = decoded
                }
                // fromTable is 1 when a byte array exists and 0 otherwise. It decides whether the
                // remaining characters come from encodedBytes or from encodedShorts.
                val fromTable = (if (bytes != null) 0 else 1) xor 1
                // count already includes the first character, so the loop appends count - 1 more.
                // For example, with count 3 the loop body runs for state.count 1 and 2.
                state.count = 1
                while (state.count < count) {
                    if (fromTable != 0) {
                        decodeSeed = (decodeParity + 73) % 128
                        // Each new character is the previous character's code plus ((entry +
                        // shift), truncated, XOR xorKey). The output is therefore a running sum of
                        // deltas read backward through the table.
                        val step = (encodedBytes!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((step + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val step = (encodedShorts!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((step + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is written even when the builder is empty, so the caller's cast to String
            // finds a value.
            out[0] = builder.toString()
        }

        // Builds the name of a looked-up method from nameBytes.
        private fun decodeName(start: Int, base: Short, offset: Int, out: Array<Any?>) {
            // The buffer holds 1 - 3*start bytes. The first byte is 106 - base, and each later
            // byte is the previous one minus nameBytes at the next position, starting from offset
            // + 5. When start is 0 the buffer has one byte, and the method returns before reading
            // nameBytes.
            var value = 106 - base
            val source = nameBytes
            val tripled = start * 3
            var position = offset + 4
            val buffer = ByteArray(1 - tripled)
            val last = 0 - tripled
            var index: Int
            if (source == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                position++
                buffer[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[position]
                index = next
                value += -step
            }
        }
    }
}
