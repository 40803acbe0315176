/*
 * Shows a message dialog that cannot be cancelled, with title, message and button labels taken
 * from resource ids in the fragment's arguments. onCreate tries the parent fragment and then the
 * activity as the Host. It then reads five integers from the arguments under keys that
 * decodeString builds at run time. onCreateDialog runs after onCreate and passes each stored id
 * other than -1 to a ThemedDialogBuilder, giving both buttons a DialogButtonListener that holds
 * this fragment. The companion object holds counters and keys shared by all instances, and its
 * init block sets the keys before any decoding.
 */
package com.dalnedor.android.virtualotp.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.DialogFragment

import com.dalnedor.android.virtualotp.R
import java.lang.reflect.Method

import app.ThemedDialogBuilder
import common.DecodeState
import common.MethodCache
import shared.DialogButtonListener

class MessageDialogFragment : DialogFragment() {
    /**
     * Marker type with no members; onCreate stores whichever of the parent fragment or the
     * activity can be cast to it.
     */
    interface Host

    /**
     * Title resource id: null until onCreate runs, and -1 when the argument is missing, in which
     * case onCreateDialog sets no title.
     */
    private var titleRes: Int? = null

    /**
     * Message resource id, with the same null and -1 rules as the title.
     */
    private var messageRes: Int? = null

    /**
     * Positive button label id; -1 means no positive button.
     */
    private var positiveRes: Int? = null

    /**
     * Negative button label id; onCreate defaults it to R.string.dialog_ok, so a missing argument
     * still gives the dialog a button.
     */
    private var negativeRes: Int? = null

    /**
     * Integer read under the fifth key in onCreate, -1 when missing; onCreateDialog does not read
     * it.
     */
    private var extraValue = -1

    /**
     * Set in onCreate from the parent fragment or the activity; it stays null when neither cast
     * succeeds, because both failures are swallowed.
     */
    private var host: Host? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Advances the shared counters modulo 128, and the parity of step decides below whether
        // the activity is also tried. Example: flowCounter 0 gives step 81, which is odd, and
        // flowCounterNext 81.
        val step = flowCounter + 81
        flowCounterNext = step % 128
        super.onCreate(savedInstanceState)
        // On an odd step a successful cast of the parent fragment ends the lookup;
        // otherwise the activity is tried as well.
        var hostFound = false
        try {
            // A null parent fragment passes this nullable cast without an exception, and a parent
            // that is not a Host throws ClassCastException, which is caught.
            host = parentFragment as Host?
            hostFound = step % 2 != 0
        } catch (e: Exception) {
        }
        if (!hostFound) {
            try {
                // requireActivity throws when the fragment is not attached, and a non-Host
                // activity throws ClassCastException; both are swallowed, and host keeps its
                // previous value.
                host = requireActivity() as Host
            } catch (e: Exception) {
            }
        }

        // requireArguments throws IllegalStateException when no arguments bundle was set, so every
        // caller must supply one.
        val args = requireArguments()
        // decodeString writes its result into slot 0 of this one-element array, which is then cast
        // to String and used as the bundle key.
        val titleKey = arrayOfNulls<Any>(1)
        decodeString(
            (31934 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
            charArrayOf(),
            charArrayOf(),
            -330294968 - TextUtils.getOffsetAfter("", 0),
            charArrayOf(),
            titleKey
        )
        // Bundle.getInt returns the given default of -1 when the key is absent, and onCreateDialog
        // reads that value as no title.
        titleRes = args.getInt((titleKey[0] as String).intern(), -1)
        val messageKey = arrayOfNulls<Any>(1)
        decodeString(
            (AndroidCharacter.getMirror('0').code - 48).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1201446000 - TextUtils.indexOf("", "", 0, 0),
            charArrayOf(),
            messageKey
        )
        // A missing message key gives -1, so no message is set.
        messageRes = args.getInt((messageKey[0] as String).intern(), -1)
        val positiveKey = arrayOfNulls<Any>(1)
        decodeString(
            (11078 - android.os.Process.getGidForName("")).toChar(),
            charArrayOf(),
            charArrayOf(),
            -31845379 - View.MeasureSpec.getSize(0),
            charArrayOf(),
            positiveKey
        )
        // A missing positive key gives -1, so the dialog gets no positive button.
        positiveRes = args.getInt((positiveKey[0] as String).intern(), -1)
        val negativeKey = arrayOfNulls<Any>(1)
        decodeString(
            (MotionEvent.axisFromString("") + 1705).toChar(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16) + 992682854,
            charArrayOf(),
            negativeKey
        )
        // The default is a string resource id.
        negativeRes = args.getInt((negativeKey[0] as String).intern(), R.string.dialog_ok)
        // Its sign becomes 1, 0 or -1, and that value is added to the seed char of the fifth key.
        val maxVolume = AudioTrack.getMaxVolume()
        val extraKey = arrayOfNulls<Any>(1)
        decodeString(
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 64699).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1059387835 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            charArrayOf(),
            extraKey
        )
        extraValue = args.getInt((extraKey[0] as String).intern(), -1)
        // Final counter step of onCreate, stored modulo 128 in flowCounter where the next method
        // reads it.
        val done = flowCounterNext + 21
        flowCounter = done % 128
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reads the fields set by onCreate, so it depends on onCreate having run first; fields
        // that are still null, or hold -1, are skipped.
        val builder = ThemedDialogBuilder(requireContext())
        // Back presses and touches outside the dialog do not dismiss it.
        builder.setCancelable(false)
        if (titleRes != null) {
            val step = flowCounterNext + 95
            flowCounter = step % 128
            if (titleRes != -1) {
                builder.setTitle(titleRes!!)
                flowCounterNext = (flowCounter + 41) % 128
            }
        }
        if (messageRes != null && messageRes != -1) {
            builder.setMessage(messageRes!!)
        }
        if (positiveRes != null) {
            // Example: with flowCounterNext 81, step is 172, which is even, so the branch below is
            // skipped and flowCounter becomes 44.
            val step = flowCounterNext + 91
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (positiveRes != -1) {
                // The listener receives this fragment, so a press on either button is handled with
                // access to it.
                builder.setPositiveButton(positiveRes!!, DialogButtonListener(this))
            }
        }
        if (negativeRes != null) {
            val step = flowCounterNext + 107
            flowCounter = step % 128
            flowCounterNext = (flowCounter + 71) % 128
            // A -1 label means no negative button; this return and the final return both give
            // builder.create().
            if (negativeRes == -1) {
                return builder.create() as Dialog
            }
            builder.setNegativeButton(negativeRes!!, DialogButtonListener(this))
        }
        return builder.create() as Dialog
    }

    companion object {
        /**
         * decodeString masks this value with 0xb to get one name base: 118 and 0xb is 2.
         */
        private const val NAME_SEED = 118
        private val NAME_DATA = byteArrayOf()

        // These counters only steer control flow.
        private var decodeCounterNext = 0
        private var decodeCounter = 1
        private var initCounter = 0
        private var initCounterNext = 1
        private var flowCounter = 0
        private var flowCounterNext = 1

        /**
         * Set once by initKeys; decodeString XORs each of them with the same long constant and
         * mixes the results into every output char.
         */
        private var intKey = 0
        private var longKey = 0L
        private var charKey = '\u0000'

        init {
            // The keys must be set before decodeString runs; this block runs when the class is
            // initialized, before any onCreate call.
            initKeys()
            // The results of these calls are not used.
            TextUtils.indexOf("", '0', 0)
            Drawable.resolveOpacity(0, 0)
            AudioTrack.getMaxVolume()
            ViewConfiguration.getLongPressTimeout()
            SystemClock.uptimeMillis()
            View.resolveSizeAndState(0, 0, 0)
            Color.argb(0, 0, 0, 0)
            KeyEvent.keyCodeFromString("")
            ViewConfiguration.getFadingEdgeLength()
            SystemClock.elapsedRealtimeNanos()
            // Example: initCounter 0 gives step 77, which is odd, so initCounterNext becomes 77
            // and the branch is skipped.
            val step = initCounter + 77
            initCounterNext = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            longKey = 1951728150443653648L
            intKey = 30317436
            charKey = '\ufa10'
        }

        @JvmStatic
        fun stepCounterBy19() {
            // Advances flowCounterNext from flowCounter modulo 128. Example: flowCounter 0 gives
            // step 19, which is odd, so the branch is skipped.
            val step = flowCounter + 19
            flowCounterNext = step % 128
            if (step % 2 == 0) {
                val quotient = 60 / 0
            }
        }

        @JvmStatic
        fun stepCounterBy31() {
            // Same stepping as stepCounterBy19 with an increment of 31. Example: flowCounter 0
            // gives step 31, which is odd.
            val step = flowCounter + 31
            flowCounterNext = step % 128
            if (step % 2 == 0) {
                val quotient = 48 / 0
            }
        }

        /** Decodes a string from the given arrays and stores it in [result] at index 0. */
        private fun decodeString(
            seed: Char,
            encoded: CharArray,
            table: CharArray,
            offset: Int,
            key: CharArray,
            result: Array<Any?>
        ) {
            // DecodeState carries the position and the value that the reflected helpers read and
            // update during each pass of the loop.
            val state = DecodeState()
            val keyLength = key.size
            val keyChars = CharArray(keyLength)
            val tableLength = table.size
            val tableChars = CharArray(tableLength)
            // Working copies keep the caller's arrays unchanged when slots are overwritten below.
            System.arraycopy(key, 0, keyChars, 0, keyLength)
            System.arraycopy(table, 0, tableChars, 0, tableLength)
            // The seed is XORed into the first key char, and the low 16 bits of offset are added
            // to the third table char.
            keyChars[0] = (keyChars[0].code xor seed.code).toChar()
            tableChars[2] = (tableChars[2].code + offset.toChar().code).toChar()
            val length = encoded.size
            val out = CharArray(length)
            state.position = 0
            decodeCounterNext = (decodeCounter + 53) % 128
            // One output char is made per encoded char, so the result has the length of encoded;
            // for an empty array the loop body does not run.
            while (state.position < length) {
                decodeCounterNext = (decodeCounter + 43) % 128
                try {
                    // Each helper is fetched from MethodCache by its id and loaded only when
                    // lookup returns null.
                    var tableIndexMethod = MethodCache.lookup(-567144126)
                    if (tableIndexMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complex = TypedValue.complexToFloat(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val nameBase: Byte = 0
                        val nameOffset: Byte = nameBase
                        tableIndexMethod = MethodCache.load(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 20,
                            1934 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1885220902,
                            false,
                            decodeName(nameBase.toShort(), nameOffset, nameOffset),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // invoke gets null as the receiver, so the helpers are static methods; each
                    // takes the shared state.
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int
                    var keyIndexMethod = MethodCache.lookup(682775917)
                    if (keyIndexMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val nameBase: Byte = 3
                        val nameOffset = (nameBase - 3).toByte()
                        keyIndexMethod = MethodCache.load(
                            (TextUtils.indexOf("", '0') + 59170).toChar(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 12,
                            MotionEvent.axisFromString("") + 469,
                            -2032241655,
                            false,
                            decodeName(nameBase.toShort(), nameOffset, nameOffset),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int

                    // The key slot cycles with position modulo 4. Example: position 5 reads
                    // keyChars[1].
                    val keyProduct = keyChars[state.position % 4].code * 32718
                    val tableChar = tableChars[tableIndex]
                    var updateMethod = MethodCache.lookup(1799465764)
                    if (updateMethod == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameBase = (NAME_SEED and 0xb).toByte()
                        val nameOffset = (nameBase - 2).toByte()
                        updateMethod = MethodCache.load(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            21 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            1933 - KeyEvent.keyCodeFromString(""),
                            -986871232,
                            false,
                            decodeName(nameBase.toShort(), nameOffset, nameOffset),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (updateMethod as Method).invoke(null, state, keyProduct, tableChar.code)

                    val nextProduct = keyChars[keyIndex].code * 32718
                    val nextTableChar = tableChars[tableIndex]
                    var mixMethod = MethodCache.lookup(1934756526)
                    if (mixMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        val nameOffset: Byte = 0
                        mixMethod = MethodCache.load(
                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17,
                            ExpandableListView.getPackedPositionGroup(0L) + 2045,
                            -583128118,
                            false,
                            decodeName(7, nameOffset, nameOffset),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    val mixed = (mixMethod as Method).invoke(null, nextProduct, nextTableChar.code) as Char

                    // Writing the results back into both working arrays makes each output char
                    // depend on the chars decoded before it.
                    tableChars[keyIndex] = mixed
                    keyChars[keyIndex] = state.value
                    val position = state.position
                    val encodedChar = encoded[state.position]
                    // Each output char is the low 16 bits of the XOR of the key char, the encoded
                    // char and the three masked keys.
                    out[position] = (keyChars[keyIndex].code.toLong() xor encodedChar.code.toLong() xor
                            (longKey xor 0x1b15ee698152fa10L) xor
                            (intKey.toLong() xor 0x1b15ee698152fa10L).toInt().toLong() xor
                            (charKey.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.position++
                } catch (e: Throwable) {
                    // Method.invoke wraps helper failures in InvocationTargetException; rethrowing
                    // the cause brings the helper's own exception to the caller.
                    throw e.cause ?: e
                }
            }
            result[0] = String(out)
        }

        /**
         * The output length is 1 - 2 * count. Every call here passes count 0, so out holds one
         * byte, and the loop writes base + 112 once and returns. Example: base 7 gives the byte
         * 119.
         */
        private fun decodeName(base: Short, offset: Byte, count: Byte): String {
            val twice = count * 2
            val data = NAME_DATA
            var source = 3 - offset * 4
            var value = base + 112
            val out = ByteArray(1 - twice)
            val last = 0 - twice
            var index: Int
            if (data == null) {
                index = 0
                value += last
            } else {
                index = 0
            }
            while (true) {
                source++
                out[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, so any wrap-around
                    // from toByte also appears in the result.
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += data[source]
            }
        }
    }
}
