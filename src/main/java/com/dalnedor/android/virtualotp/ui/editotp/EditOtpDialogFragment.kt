/*
 * Shows a Material alert dialog for changing one entry's text. onCreateDialog inflates the
 * binding, setUpView fills the text field and entryId from the arguments, and the positive button
 * sends the edited text with that id to ClientMetrics. ClientMetrics is resolved lazily through
 * ClientMetricsProvider, which pulls a ViewModelProvider.Factory from the scope via
 * EditOtpDialogFragmentLazyFactory, using a qualifier built in init. The Bundle keys and the
 * qualifier name are built at run time by companion helpers that call static methods found by
 * reflection and cached in ReflectionCache.
 */
package com.dalnedor.android.virtualotp.ui.editotp

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.R
import com.dalnedor.android.virtualotp.ui.KoinDialogFragment
import com.dalnedor.android.virtualotp.ui.addotp.viewLazy

import java.lang.reflect.Method

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

import common.CallDispatcher
import common.ClientMetrics
import common.DecodeCursor
import common.EditOtpDialogBinding
import common.KeyDecodeState
import common.OtpUpdateException
import common.ReflectionCache
import androidx.lifecycle.ViewModelProvider
import internal.EditOtpDialogClickListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

/**
 * Dialog fragment for editing the text of an existing OTP entry. The entry id and its current
 * text are read from the arguments and the edited text is handed to [ClientMetrics].
 */
class EditOtpDialogFragment : KoinDialogFragment() {

    /* ------------------------------------------------------------------ */
    /*  Properties                                                        */
    /* ------------------------------------------------------------------ */

    private var binding: EditOtpDialogBinding? = null

    /**
     * Reads binding with !!, so its first access must come after onCreateDialog has set binding;
     * setUpView is the first reader.
     */
    private val inputLayout: Lazy<TextInputLayout> = viewLazy { binding!!.textInputLayout }

    private fun inputLayoutValue(): TextInputLayout {
        return inputLayout.value
    }

    /**
     * Assigned in init rather than inline because its qualifier needs a string built while the
     * fragment is constructed.
     */
    private val writeLazy: Lazy<ViewModelProvider.Factory>

    init {
        // One-slot array used as the out-parameter that decodeString writes its result into.
        val qualifierName = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1),
            intArrayOf(),
            true,
            qualifierName
        )
        val qualifier: Qualifier =
            StringQualifier((qualifierName[0] as String).intern())
        // SYNCHRONIZED makes the first read, from any thread, resolve the factory once; later
        // reads reuse it.
        writeLazy = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            EditOtpDialogFragmentLazyFactory(this, qualifier) {
                // The lookup parameters hold only this fragment.
                ParametersHolder(arrayOf<Any?>(this).toMutableList())
            }
        )
    }

    private fun writeValue(): ViewModelProvider.Factory {
        return writeLazy.value
    }

    /**
     * Resolved at the first pickerValue call, in onPositiveClick; that call also forces writeLazy,
     * because the provider asks writeValue for the factory.
     */
    private val pickerLazy: Lazy<ClientMetrics> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ClientMetricsProvider(this) { writeValue() })

    private fun pickerValue(): ClientMetrics {
        return pickerLazy.value
    }

    /**
     * Stays NO_ID until setUpView reads the id argument; onPositiveClick skips the update while it
     * is NO_ID.
     */
    private var entryId: Long = NO_ID

    /* ------------------------------------------------------------------ */
    /*  Fragment lifecycle                                                */
    /* ------------------------------------------------------------------ */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before setUpView is evaluated below, because inputLayout dereferences binding.
        binding = EditOtpDialogBinding.inflate(LayoutInflater.from(requireContext()))

        val context = requireContext()
        // setUpView runs while the builder chain is evaluated, so the field and entryId are filled
        // before the dialog exists; the negative button only dismisses.
        val builder = MaterialAlertDialogBuilder(context).setView(setUpView())
            .setTitle(getString(R.string.dialog_edit_otp_title))
            .setCancelable(true)
            .setPositiveButton(
                getString(R.string.dialog_positive_button), EditOtpDialogClickListener(this)
            )
            .setNegativeButton(R.string.dialog_negative_button) { dialogInterface, _ -> dialogInterface.dismiss() }
        val dialog = builder.create()
        return dialog
    }

    private fun setUpView(): View {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // dialog must be created through newInstance or with an arguments Bundle.
        val arguments = requireArguments()

        val textKey = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), false, textKey)
        // Bundle.getString with a default returns "" both when the key is missing and when it maps
        // to null, e.g. newInstance(5, null) shows an empty field.
        val str = arguments.getString((textKey[0] as String).intern(), "")
        inputLayoutValue().editText!!.setText(str)
        // Moves the cursor to the end of the text, e.g. to index 3 for "abc".
        inputLayoutValue().editText!!.setSelection(inputLayoutValue().editText!!.text!!.length)

        val idKey = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), false, idKey)
        // A missing id yields NO_ID (-2), so confirming then only dismisses.
        val long = arguments.getLong((idKey[0] as String).intern(), NO_ID)
        entryId = long

        val view = binding!!.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views with the view lifecycle; inputLayout reads binding with !! on its
        // first access.
        binding = null
    }

    /* ------------------------------------------------------------------ */
    /*  Actions                                                           */
    /* ------------------------------------------------------------------ */

    private fun onPositiveClick(dialog: DialogInterface) {
        // The dialog is dismissed in every completed path, whether the update ran, failed with
        // OtpUpdateException or was skipped.
        if (entryId != NO_ID) {
            try {
                // Reads the field at click time, so any edits made since setUpView are included.
                pickerValue().updateOtp(entryId, inputLayoutValue().editText!!.text.toString())
                // Hands the feedback object to CallDispatcher.dispatch in a one-element array,
                // together with its identity hash.
                val args = arrayOfNulls<Any>(1)
                args[0] = feedback()
                CallDispatcher.dispatch(args, -1482657732, 1482657744, System.identityHashCode(args[0]))
            } catch (e: OtpUpdateException) {
                feedback().showError()
            }
        }
        dialog.dismiss()
    }

    /* ------------------------------------------------------------------ */
    /*  Constants & companion                                             */
    /* ------------------------------------------------------------------ */

    companion object {

        /** Entry id used while no entry was passed in the arguments. */
        private const val NO_ID = -2L

        /**
         * Characters that decodeString copies from; when null, the per-character mapping step is
         * skipped.
         */
        private val charTable: CharArray? = charArrayOf()

        /**
         * Bytes read by decodeName; index 2 also supplies the byte arguments for decodeString's
         * method-name lookups.
         */
        private val byteTable = byteArrayOf()

        /**
         * Bytes read by decodeBytes.
         */
        private val keyByteTable = byteArrayOf()

        /**
         * Only its low bit is used, in decodeChars; 95 is odd, so that bit is 1.
         */
        private const val KEY_BYTE_SEED = 95

        /**
         * Passed unchanged to the reflective step in decodeChars, and XORed with a second constant
         * to form the seed for KeyDecodeState.prepare.
         */
        private const val CIPHER_SEED = -6526317739211764426L

        /** The positive button's action, reached through [EditOtpDialogClickListener]. */
        @JvmStatic
        fun onDialogClick(fragment: EditOtpDialogFragment, dialog: DialogInterface) {
            // Kept in the companion so that a listener outside the class can reach the private
            // onPositiveClick.
            fragment.onPositiveClick(dialog)
        }

        @JvmStatic
        fun newInstance(
            entryId: Long,
            entryName: String?,
        ): EditOtpDialogFragment {
            // The id and the name go into one Bundle under two keys built at run time.
            val args = Bundle()
            val dialogFragment = EditOtpDialogFragment()
            val idKey = arrayOfNulls<Any>(1)
            // Shifting by 16 leaves 0 for any value below 65536, so for such a max key code the
            // count is 1.
            decodeChars(charArrayOf(), 1 - (KeyEvent.getMaxKeyCode() shr 16), idKey)
            args.putLong((idKey[0] as String).intern(), entryId)
            val textKey = arrayOfNulls<Any>(1)
            // For a pressed-state duration below 65536, the shift gives 0 and the count is 1.
            decodeChars(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 1, textKey)
            // entryName may be null; setUpView then falls back to "".
            args.putString((textKey[0] as String).intern(), entryName)
            dialogFragment.arguments = args
            return dialogFragment
        }

        /** Runs a reflective step and rethrows the cause of a failed invocation. */
        private inline fun <T> unwrapInvocation(block: () -> T): T {
            // Inline, so the block's return value passes straight through.
            try {
                return block()
            } catch (e: Throwable) {
                // A throwable that has a cause is replaced by that cause, so the target's
                // exception from Method.invoke surfaces directly; one without a cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        /** Rebuilds an obfuscated string from the character table and writes it to `out[0]`. */
        private fun decodeString(
            bytes: ByteArray?,
            ints: IntArray,
            reverse: Boolean,
            out: Array<Any?>,
        ) {
            // Holds the loop position that both this method and the reflective advance helper
            // below update.
            val state = DecodeCursor()
            // ints is read as offset, length, shift and rotation, so it must hold at least four
            // values.
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var source = charTable
            // Each table character is passed through a static one-int helper; the mapped copy then
            // replaces the table for this call only.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    mapped[i] = unwrapInvocation {
                        // The method is loaded and cached under a fixed key on the first miss
                        // only; later characters and calls reuse it.
                        var method = ReflectionCache.methods.get(1567638491)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "") + 17,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 15410).toChar(),
                                1310 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            // The name arguments are derived from one table byte b as b + 1, b and
                            // b - 1.
                            val b = byteTable[2]
                            val name = arrayOfNulls<Any>(1)
                            decodeName((b + 1).toByte(), b.toShort(), (b - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1567638491, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset, so offset + length must not exceed the
            // source size.
            System.arraycopy(source, offset, chars, 0, length)
            // bytes selects, for each position, one of two static two-int helpers; both receive
            // the current character and the previous decoded one, so each output depends on the
            // output before it.
            if (bytes != null) {
                val decoded = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    val index = state.position
                    val current = chars[state.position]
                    // bytes must hold at least length entries; a 1 picks the first helper, any
                    // other value the second.
                    if (bytes[state.position].toInt() == 1) {
                        decoded[index] = unwrapInvocation {
                            var method = ReflectionCache.methods.get(-1696940580)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.loadClass(
                                    15 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (1461 - Color.green(0)).toChar(),
                                    855 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>
                                val b = byteTable[2]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(2, b.toShort(), (b - 1).toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1696940580, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        decoded[index] = unwrapInvocation {
                            var method = ReflectionCache.methods.get(-1981191707)
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the char
                                // argument here is 0.
                                val type = ReflectionCache.loadClass(
                                    View.resolveSize(0, 0) + 35,
                                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 914
                                ) as Class<*>
                                val b = byteTable[2]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b.toShort(), (b - 1).toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1981191707, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // The chain uses decoded output, not the input character, as the next
                    // predecessor.
                    previous = decoded[state.position]
                    // Advances state.position
                    unwrapInvocation {
                        var method = ReflectionCache.methods.get(78933231)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 56371).toChar(),
                                Drawable.resolveOpacity(0, 0) + 1507
                            ) as Class<*>
                            val b = byteTable[2]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(6, b.toShort(), (b - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(78933231, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses after rotating, e.g. "cdeab" becomes "baedc"; the order of these two steps
            // changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position = state.position + 1
                }
                chars = reversed
            }
            // Lowers every character code by ints[2], e.g. 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    chars[state.position] = (chars[state.position].code - ints[2]).toChar()
                    state.position = state.position + 1
                }
            }
            out[0] = String(chars)
        }

        /** Builds a string from the byte table and writes it to `out[0]`. */
        private fun decodeName(b: Byte, s: Short, s2: Short, out: Array<Any?>) {
            // Yields 2s + 1 bytes; the first is b + 98 and each following byte subtracts the next
            // table entry, starting at index s2 + 5.
            val size = s * 2 + 1
            var index = s2 + 4
            var value = b + 98
            val source = byteTable
            val result = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // With s = 0 the size is 1, so the method returns after the first byte without
                // reading the table.
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -source[index]
                position = next
            }
        }

        /** Rebuilds an obfuscated string from the given characters and writes it to `out[0]`. */
        private fun decodeChars(input: CharArray, count: Int, out: Array<Any?>) {
            // prepare returns a working array whose first four characters serve as the key for the
            // rest; the output starts at index 4.
            val state = KeyDecodeState()
            val chars = KeyDecodeState.prepare(CIPHER_SEED xor -0x68fb0116e43c333dL, input, count)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val index = state.index
                // Each character from index 4 on is XORed with key character index % 4 and sent,
                // with its offset past the key and CIPHER_SEED, to a static three-long helper.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = CIPHER_SEED
                chars[index] = unwrapInvocation {
                    var method = ReflectionCache.methods.get(-462674563)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.blue(0) + 16,
                            (Drawable.resolveOpacity(0, 0) + 24638).toChar(),
                            186 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With all-zero arguments, decodeBytes yields a single byte and never
                        // reads its table.
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-462674563, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                }
                // Advances state.index
                unwrapInvocation {
                    var method = ReflectionCache.methods.get(2004745737)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            9 - TextUtils.getOffsetAfter("", 0),
                            (TextUtils.lastIndexOf("", '0', 0) + 45068).toChar(),
                            1460 - Color.green(0)
                        ) as Class<*>
                        // The low bit 1 gives b = 1 and b1 = 0, so decodeBytes is called with (1,
                        // 0, 0) and again yields one byte without reading the table.
                        val b = (KEY_BYTE_SEED and 1).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(2004745737, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Drops the four key characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /** Builds a string from the key byte table and writes it to `out[0]`. */
        private fun decodeBytes(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            // The first table read is at index 4 - 2i, because the index is incremented before
            // each read.
            var index = 3 - i * 2
            val source = keyByteTable
            var value = s + 112
            // The result holds b * 3 + 1 bytes: the first is s + 112, and each next one adds the
            // following table entry to the running value.
            val last = b * 3
            val result = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
            }
        }
    }
}
