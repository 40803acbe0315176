/*
 * Runs the screen where a user changes a password or PIN. newInstance packs a user id, an optional
 * old password and a CredentialType into the arguments, and onCreateView reads them back and
 * inflates the form. From there, text in the three fields is pushed to ChangePasswordViewModel on
 * every edit, and LiveData coming back from it drives the rule indicators, the field errors and
 * the result of the change. A successful change opens a dialog; when that dialog is dismissed, the
 * router opens the next screen. The companion also builds argument keys and a Koin qualifier at
 * runtime, using static helper methods that are looked up by reflection and kept in MethodCache.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.dalnedor.android.virtualotp.R
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.InputFormBinding
import com.dalnedor.android.virtualotp.ui.KoinFragment
import common.ChangePasswordViewModel
import common.CharCipherState
import common.ConfirmationState
import common.ContainerAccess
import common.CredentialType
import common.DialogLauncher
import common.ErrorMessages
import common.MethodCache
import common.Navigation
import common.NewPasswordEvent
import common.PairCipherState
import common.UiHelper
import common.ViewModelResolver
import core.Priority
import java.lang.reflect.Method
import o.ChangePasswordDismissListener
import o.ExecutionModule
import o.MessageDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import runtime.ChangePasswordAdViewSupplier
import o.ObserverAdapter as LambdaObserver

/**
 * All view access goes through binding, so every view getter below is valid only between
 * onCreateView and onDestroyView.
 */
class ChangePasswordFragment : KoinFragment() {

    companion object {
        /**
         * XORed with CIPHER_MASK to seed CharCipherState.prepare in decodeString, and also passed
         * unchanged as the third argument of that method's per-character helper.
         */
        private const val CIPHER_SEED = -3527149821684138967L
        private const val CIPHER_MASK = -0x68FB0116E43C333DL
        /**
         * Step table for decodeMethodName: each byte read is added to the running value that
         * becomes the next output byte.
         */
        private val METHOD_NAME_DATA = byteArrayOf()
        /**
         * Step table for decodeKeyMethodName: each byte read is subtracted from the running value.
         */
        private val KEY_METHOD_NAME_DATA = byteArrayOf()
        /**
         * Grid for decodeArgumentKey; every entry is first mapped through a reflective Int-to-Char
         * helper, and only the mapped values are used as lookup cells.
         */
        private val KEY_TABLE = charArrayOf()
        /**
         * Mapped through the same helper as KEY_TABLE; the code of the result is the grid width
         * used in decodeArgumentKey.
         */
        private const val KEY_SEED = '\uee21'

        /**
         * Builds the fragment with three arguments: the user id as a Long, the old password as a
         * String and the credential type as a Parcelable. onCreateView reads them back. An empty
         * old password counts the same as a missing one, and the old-password field is then shown.
         */
        @JvmStatic
        fun newInstance(userId: Long, oldPassword: String, type: CredentialType): ChangePasswordFragment {
            val instance = ChangePasswordFragment()

            Bundle().apply {
                // The key text is produced at runtime by decodeArgumentKey rather than written as
                // a literal; intern() returns the canonical String instance for that text.
                putLong(
                    decodeArgumentKey(
                        (signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 69).toByte(),
                        charArrayOf(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 3
                    ).intern(),
                    userId
                )
                putString(
                    decodeArgumentKey(
                        (((Process.getThreadPriority(0) + 20) shr 6) + 88).toByte(),
                        charArrayOf(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11
                    ).intern(),
                    oldPassword
                )
                putParcelable(
                    decodeArgumentKey(
                        (33 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                        charArrayOf(),
                        18 - ExpandableListView.getPackedPositionChild(0L)
                    ).intern(),
                    type
                )
            }.also { instance.arguments = it }

            return instance
        }

        /** The success dialog went away: the screen is left. */
        @JvmStatic
        fun onDialogDismissed(fragment: ChangePasswordFragment) {
            // Static entry point that forwards to the private onPasswordChangeConfirmed, so code
            // outside the class can trigger navigation.
            fragment.onPasswordChangeConfirmed()
        }

        /** The Koin parameters of the fragment's lookups. */
        @JvmStatic
        fun addContentView(fragment: ChangePasswordFragment): ParametersHolder = fragment.injectionParameters()

        /**
         * A NaN input fails both comparisons and returns -1. The Float overload behaves the same
         * way.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Maps negative values to -1, zero to 0 and positive values to 1, so the result always
         * lies in -1..1.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Bytes are taken as Latin-1 characters.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decodeString(chars: CharArray, length: Int): String {
            // Shared with the second helper below, which receives it as both arguments. position
            // and offset are the only fields this method writes.
            val state = CharCipherState()
            // The first four chars of the buffer act as a key. They are XORed into the rest and
            // removed from the result on return.
            val buffer = CharCipherState.prepare(CIPHER_SEED xor CIPHER_MASK, chars, length)
            state.position = 4
            // This loop never increments state.position itself. It ends only because the second
            // helper, which is given state, moves the position forward.
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val target = state.position
                // Each char is XORed with key char position % 4. For example, position 6 uses key
                // char 2 and is sent to the helper with offset 2.
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                // Reflection pattern used throughout: look up an int key in MethodCache.methods;
                // on a miss, load the class, find the static method by a runtime-built name and
                // store it. A null receiver in invoke means a static call.
                val decoded = try {
                    var method: Any? = MethodCache.methods[-462674563]
                    if (method == null) {
                        val owner = MethodCache.loadClass(
                            16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ExpandableListView.getPackedPositionChild(0L) + 24639).toChar(),
                            TextUtils.indexOf("", "") + 186
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.methods[-462674563] = method
                    }
                    (method as Method).invoke(null, mixed, offset, CIPHER_SEED) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                // target was captured before the helper calls, so the decoded char lands in the
                // slot that was read, whatever the second helper does to position.
                buffer[target] = decoded
                try {
                    var method: Any? = MethodCache.methods[2004745737]
                    if (method == null) {
                        val owner = MethodCache.loadClass(
                            9 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (((Process.getThreadPriority(0) + 20) shr 6) + 45067).toChar(),
                            1460 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        MethodCache.methods[2004745737] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars. A buffer of length n gives a string of n - 4 chars.
            return String(buffer, 4, buffer.size - 4)
        }

        /**
         * Emits size * 3 + 1 bytes. The first byte is base + 112, and each later byte adds the
         * next table entry, read from index start * 3 + 4 onward. With size 0, one byte is
         * returned and the table is never read.
         */
        private fun decodeMethodName(size: Int, start: Int, base: Int): String {
            var index = start * 3 + 4
            val last = size * 3
            var value = base + 112
            val data = METHOD_NAME_DATA
            val out = ByteArray(last + 1)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                // The check comes after the write and before the table read, so the final byte is
                // stored without reading one entry past the end.
                if (position == last) {
                    return asciiString(out)
                }
                position++
                val next = data[index]
                index++
                value += next
            }
        }

        // Decodes an obfuscated argument key with a pair substitution over a decoded table.
        private fun decodeArgumentKey(shift: Byte, chars: CharArray, length: Int): String {
            // The helpers below receive this object in every object slot. Its row and column
            // fields are read afterwards but are not assigned in this method.
            val state = PairCipherState()
            var table = KEY_TABLE
            val decodedTable = CharArray(table.size)
            // The table is decoded one cell at a time before any pair is processed, so every
            // lookup below indexes decoded cells.
            for (position in table.indices) {
                decodedTable[position] = try {
                    var method: Any? = MethodCache.methods[-1673420603]
                    // Uses the same cache key as the width lookup below. Whichever call runs first
                    // stores the method, and the other reuses it without loading its own class.
                    if (method == null) {
                        val owner = MethodCache.loadClass(
                            25 - Drawable.resolveOpacity(0, 0),
                            (64645 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            815 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        method = owner.getMethod(decodeKeyMethodName(0, 0, 6), Int::class.javaPrimitiveType)
                        MethodCache.methods[-1673420603] = method
                    }
                    (method as Method).invoke(null, table[position].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = decodedTable

            // The grid width. A cell index is row * width + column, so the table is read as rows
            // of width cells.
            val width = try {
                var method: Any? = MethodCache.methods[-1673420603]
                if (method == null) {
                    val owner = MethodCache.loadClass(
                        TextUtils.indexOf("", '0') + 26,
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 64645).toChar(),
                        815 - signOf(AudioTrack.getMinVolume())
                    ) as Class<*>
                    method = owner.getMethod(decodeKeyMethodName(0, 0, 6), Int::class.javaPrimitiveType)
                    MethodCache.methods[-1673420603] = method
                }
                (method as Method).invoke(null, KEY_SEED.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd length leaves a single final char with no partner. That char is only shifted
            // down by shift, and the pair loop stops before it.
            val out = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                out[pairedLength] = chars[pairedLength] - shift.toInt()
            } else {
                pairedLength = length
            }
            // Pairs are handled two chars at a time from index 0. A length of 0 or 1 skips the
            // loop, leaving only the shift and the XOR step.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two identical chars are not looked up in the grid; each is just shifted down
                    // by shift.
                    if (state.first == state.second) {
                        out[state.index] = state.first - shift.toInt()
                        out[state.index + 1] = state.second - shift.toInt()
                    } else {
                        // The helper computes a column from state and the width. Comparing it with
                        // state.secondColumn picks one of three cases: same column, same row, or
                        // different row and column.
                        val column = try {
                            var method: Any? = MethodCache.methods[-926341768]
                            if (method == null) {
                                val owner = MethodCache.loadClass(
                                    23 - View.MeasureSpec.getSize(0),
                                    (18116 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    signOf(AudioTrack.getMaxVolume()) + 791
                                ) as Class<*>
                                method = owner.getMethod(
                                    decodeKeyMethodName(0, 0, 7),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                MethodCache.methods[-926341768] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from another reflective helper,
                        // while the second is computed directly from the second row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method: Any? = MethodCache.methods[-430529836]
                                if (method == null) {
                                    val owner = MethodCache.loadClass(
                                        signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 26,
                                        (31450 - Color.alpha(0)).toChar(),
                                        1409 - TextUtils.getCapsMode("", 0, 0)
                                    ) as Class<*>
                                    method = owner.getMethod(
                                        decodeKeyMethodName(0, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.methods[-430529836] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: both columns move one step left and wrap. With width
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4, the last column.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else {
                            // Rectangle case: each char keeps its own row and takes the other's
                            // column. With width 5, row 1 column 3 and row 2 column 0 give indices
                            // 5 and 13.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, paired or not, is XORed with 0x359a as the last step.
            for (position in 0 until length) {
                out[position] = (out[position].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * Output length is 1 - sizeShift * 2, so sizeShift 0 gives one byte, 121 - base, and the
         * table is not read. Negative shifts add two bytes per step. Each added byte subtracts the
         * next table entry, read from index 4 - start * 2 onward.
         */
        private fun decodeKeyMethodName(sizeShift: Int, start: Int, base: Int): String {
            var value = 121 - base
            val size = 1 - sizeShift * 2
            val data = KEY_METHOD_NAME_DATA
            var index = 4 - start * 2
            val out = ByteArray(size)
            var position = 0
            out[position++] = value.toByte()
            if (position != size) {
                var step = data[index].toInt()
                while (true) {
                    index++
                    value += -step
                    out[position++] = value.toByte()
                    if (position == size) {
                        break
                    }
                    step = data[index].toInt()
                }
            }
            return asciiString(out)
        }
    }

    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment does not
     * keep old views.
     */
    private var viewBinding: InputFormBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding: InputFormBinding
        get() = viewBinding!!

    /**
     * Six rule indicators in display order. applyRules maps the six Priority flags onto them one
     * by one.
     */
    private val firstRule get() = binding.viewThree

    private val secondRule get() = binding.labelTwo

    private val thirdRule get() = binding.viewFour

    private val fourthRule get() = binding.viewFive

    private val fifthRule get() = binding.viewSix

    private val sixthRule get() = binding.viewSeven

    private val pinInfo get() = binding.viewOne

    private val oldPinInfo get() = binding.viewTwo

    private val oldPasswordLayout get() = binding.layoutThree

    private val newPasswordLayout get() = binding.layoutTwo

    private val confirmPasswordLayout get() = binding.layoutOne

    private val confirmButton get() = binding.button

    /**
     * Hold -1 until onCreateView loads the real colors. Every rule update reads them, so they must
     * not be used before that point.
     */
    private var unmetColor: Int = -1

    private var metColor: Int = -1

    /**
     * The qualifier string and the parameter supplier are built when the fragment is constructed.
     * The Navigator itself is fetched from the fragment's Koin scope only on first access, in
     * onPasswordChangeConfirmed.
     */
    private val router: Navigation.Navigator by run {
        val qualifier = StringQualifier(
            decodeString(charArrayOf(), signOf(Process.getElapsedCpuTime()) - 1).intern()
        )
        val parameters = ChangePasswordAdViewSupplier(this)
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ContainerAccess.scopeOf(this).get<Navigation.Navigator>(Navigation.Navigator::class, qualifier, parameters() as ParametersHolder)
        }
    }

    /**
     * Resolved against this fragment's viewModelStore and Koin scope on first use, so every
     * observer below shares one instance.
     */
    private val viewModel: ChangePasswordViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.resolve(
            ChangePasswordViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null,
            ContainerAccess.scopeOf(this), null
        )
    }

    /**
     * May be null if a drawable fails to load; UiHelper.applyIndicator receives the value as it
     * is.
     */
    private var selectedBackground: Drawable? = null

    private var unselectedBackground: Drawable? = null

    /**
     * Null when the arguments have no id. In that case the fields are disabled and submit does
     * nothing.
     */
    private var userId: Long? = null

    private var credentialType: CredentialType? = null
    /**
     * When non-empty, it fills the old-password field and hides that field.
     */
    private var presetOldPassword: String? = null

    /**
     * Wraps the fragment itself as the only Koin parameter; the companion's addContentView exposes
     * it.
     */
    private fun injectionParameters(): ParametersHolder {
        return ParametersHolder(arrayOf<Any?>(this).toMutableList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu to be called for this fragment at all.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clears every item the menu holds when this runs, so the screen shows no options.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before anything reads views; every rule getter depends on this binding.
        viewBinding = InputFormBinding.inflate(inflater, container)

        arguments?.apply {
            // The id is read only when the key is present. Otherwise userId stays null.
            if (containsKey(decodeString(charArrayOf(), View.getDefaultSize(0, 0)).intern())) {
                userId = arguments?.getLong(
                    decodeString(charArrayOf(), signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).intern()
                )
            }
        }

        presetOldPassword = arguments?.getString(
            decodeString(charArrayOf(), ViewConfiguration.getKeyRepeatDelay() shr 16).intern()
        )

        // requireArguments throws if the fragment was created without arguments, unlike the
        // arguments?. reads above.
        credentialType = requireArguments().getParcelable(decodeString(charArrayOf(), Color.red(0)).intern())

        unmetColor = ContextCompat.getColor(requireContext(), R.color.password_rule_unmet)
        metColor = ContextCompat.getColor(requireContext(), R.color.password_rule_met)

        unselectedBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.password_rule_unmet_mark)

        selectedBackground = ContextCompat.getDrawable(requireContext(), R.drawable.password_rule_met_mark)

        // Starts with every rule shown as unmet, before the ViewModel has sent any rule state.
        showAllRulesUnmet()

        // Only the new and confirm fields get the visibility toggle; the old-password field does
        // not.
        setupPasswordToggle(newPasswordLayout)
        setupPasswordToggle(confirmPasswordLayout)

        UiHelper.secureInput(confirmPasswordLayout.editText)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each watcher sends the full field text after every edit, with null mapped to "". The
        // ViewModel therefore always holds the latest value of all three fields.
        oldPasswordLayout.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    return
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    return
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onOldPasswordChanged(s?.toString() ?: "")
                }
            })
        }

        newPasswordLayout.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    return
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    return
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onNewPasswordChanged(s?.toString() ?: "")
                }
            })
        }

        confirmPasswordLayout.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    return
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    return
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onConfirmPasswordChanged(s?.toString() ?: "")
                }
            })
        }

        // Rule updates come straight from the ViewModel; observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel
            .passwordRules
            .observe(
                viewLifecycleOwner,
                LambdaObserver { rules -> applyRules(rules) }
            )

        // The button only passes userId; the passwords were already sent by the watchers.
        confirmButton.setOnClickListener { submit() }

        observeChangeResult()

        // Field text is restored only when the fragment is recreated from saved state. The
        // restored text passes through the watchers, so the ViewModel receives the same values
        // again.
        savedInstanceState?.also {
            restoreFields()
        }

        observeNewPasswordEvents()
        observeConfirmationState()

        // Without a user id, no change can be submitted, so all three inputs are disabled and an
        // error is shown.
        if (userId == null) {
            oldPasswordLayout.isEnabled = false
            newPasswordLayout.isEnabled = false
            confirmPasswordLayout.isEnabled = false

            getString(R.string.password_no_user).also {
                UiHelper.showError(this, it)
            }
        }

        // The watchers are attached above, so setting the preset text here also sends it to the
        // ViewModel before the field is hidden.
        if (!presetOldPassword.isNullOrEmpty()) {
            presetOldPassword.also {
                oldPasswordLayout.editText?.setText(it)
            }

            oldPasswordLayout.visibility = View.GONE
        } else {
            oldPasswordLayout.visibility = View.VISIBLE

            // The note about the old PIN appears only when the old field is visible.
            if (credentialType == CredentialType.PIN) {
                oldPinInfo.visibility = View.VISIBLE
            }
        }

        // For a PIN, the general info note is shown and all three hints are replaced with PIN
        // wording.
        if (credentialType == CredentialType.PIN) {
            pinInfo.visibility = View.VISIBLE

            oldPasswordLayout.hint = getString(R.string.password_old_pin_hint)
            newPasswordLayout.hint = getString(R.string.password_new_pin_hint)
            confirmPasswordLayout.hint = getString(R.string.password_confirm_pin_hint)
        }
    }

    /**
     * Resets all six indicators and colors; used at startup and when the new password is cleared.
     */
    private fun showAllRulesUnmet() {
        UiHelper.applyIndicator(firstRule, unselectedBackground)
        UiHelper.applyIndicator(secondRule, unselectedBackground)
        UiHelper.applyIndicator(thirdRule, unselectedBackground)
        UiHelper.applyIndicator(fourthRule, unselectedBackground)
        UiHelper.applyIndicator(fifthRule, unselectedBackground)
        UiHelper.applyIndicator(sixthRule, unselectedBackground)

        firstRule.setTextColor(unmetColor)
        secondRule.setTextColor(unmetColor)
        thirdRule.setTextColor(unmetColor)
        fourthRule.setTextColor(unmetColor)
        fifthRule.setTextColor(unmetColor)
        sixthRule.setTextColor(unmetColor)
    }

    /**
     * Marks all six rules as met at once; used when the new password is reported valid.
     */
    private fun showAllRulesMet() {
        UiHelper.applyIndicator(firstRule, selectedBackground)
        UiHelper.applyIndicator(secondRule, selectedBackground)
        UiHelper.applyIndicator(thirdRule, selectedBackground)
        UiHelper.applyIndicator(fourthRule, selectedBackground)
        UiHelper.applyIndicator(fifthRule, selectedBackground)
        UiHelper.applyIndicator(sixthRule, selectedBackground)

        firstRule.setTextColor(metColor)
        secondRule.setTextColor(metColor)
        thirdRule.setTextColor(metColor)
        fourthRule.setTextColor(metColor)
        fifthRule.setTextColor(metColor)
        sixthRule.setTextColor(metColor)
    }

    /**
     * Each flag chooses the met or unmet drawable and color for one rule view. A false flag always
     * resets its view, so stale marks do not remain.
     */
    private fun applyRules(rules: Priority) {
        if (rules.first) {
            UiHelper.applyIndicator(firstRule, selectedBackground)
            firstRule.setTextColor(metColor)
        } else {
            UiHelper.applyIndicator(firstRule, unselectedBackground)
            firstRule.setTextColor(unmetColor)
        }
        if (rules.second) {
            UiHelper.applyIndicator(secondRule, selectedBackground)
            secondRule.setTextColor(metColor)
        } else {
            UiHelper.applyIndicator(secondRule, unselectedBackground)
            secondRule.setTextColor(unmetColor)
        }
        if (rules.third) {
            UiHelper.applyIndicator(thirdRule, selectedBackground)
            thirdRule.setTextColor(metColor)
        } else {
            UiHelper.applyIndicator(thirdRule, unselectedBackground)
            thirdRule.setTextColor(unmetColor)
        }
        if (rules.fourth) {
            UiHelper.applyIndicator(fourthRule, selectedBackground)
            fourthRule.setTextColor(metColor)
        } else {
            UiHelper.applyIndicator(fourthRule, unselectedBackground)
            fourthRule.setTextColor(unmetColor)
        }
        if (rules.fifth) {
            UiHelper.applyIndicator(fifthRule, selectedBackground)
            fifthRule.setTextColor(metColor)
        } else {
            UiHelper.applyIndicator(fifthRule, unselectedBackground)
            fifthRule.setTextColor(unmetColor)
        }
        // The sixth rule is driven by the checked flag, not by a sixth ordinal name.
        if (rules.checked) {
            UiHelper.applyIndicator(sixthRule, selectedBackground)
            sixthRule.setTextColor(metColor)
        } else {
            UiHelper.applyIndicator(sixthRule, unselectedBackground)
            sixthRule.setTextColor(unmetColor)
        }
    }

    /**
     * The layout's error-icon slot holds a show/hide control whose click calls
     * togglePasswordVisibility.
     */
    private fun setupPasswordToggle(layout: TextInputLayout) {
        layout.errorIconDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.password_toggle)
        layout.errorContentDescription = resources.getText(R.string.password_toggle)
        layout.setErrorIconOnClickListener { view -> togglePasswordVisibility(layout, view) }
    }

    /**
     * Switches between masked and plain text. Masked input becomes plain when the transformation
     * is set to null.
     */
    private fun togglePasswordVisibility(layout: TextInputLayout, view: View) {
        val editText = layout.editText ?: return
        // Changing the transformation method resets the cursor, so the end of the selection is
        // saved and restored afterwards.
        val selectionEnd = editText.selectionEnd
        if (editText.transformationMethod !is PasswordTransformationMethod) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            editText.transformationMethod = null
        }
        // selectionEnd is -1 when there is no selection, and in that case the cursor is left
        // alone.
        if (selectionEnd >= 0) {
            editText.setSelection(selectionEnd)
        }
        val button = view as? CheckableImageButton
        // The button is checked while the text is plain, meaning not masked.
        button?.isChecked = layout.editText!!.transformationMethod !is PasswordTransformationMethod
    }

    private fun observeNewPasswordEvents() {
        viewModel.newPasswordEvents.observe(viewLifecycleOwner, LambdaObserver { event -> onNewPasswordEvent(event) })
    }

    /**
     * Cleared and Valid set every rule at once. Only Invalid carries per-rule flags and sets the
     * field error.
     */
    private fun onNewPasswordEvent(event: NewPasswordEvent) {
        when (event) {
            is NewPasswordEvent.Cleared -> {
                newPasswordLayout.error = null
                showAllRulesUnmet()
            }
            is NewPasswordEvent.Valid -> {
                newPasswordLayout.error = null
                showAllRulesMet()
            }
            is NewPasswordEvent.Invalid -> {
                newPasswordLayout.error = getString(R.string.password_new_invalid)
                applyRules(event.rules)
            }
        }
    }

    /**
     * Copies the ViewModel's stored text back into the three fields after recreation. Each setText
     * fires that field's watcher.
     */
    private fun restoreFields() {
        UiHelper.observe(
            viewModel.oldPasswordText,
            viewLifecycleOwner
        ) { realmUser ->
            setOldPasswordText(realmUser)
        }
        UiHelper.observe(
            viewModel.newPasswordText,
            viewLifecycleOwner
        ) { realmUser ->
            setNewPasswordText(realmUser)
        }
        UiHelper.observe(
            viewModel.confirmPasswordText,
            viewLifecycleOwner
        ) { realmUser ->
            setConfirmPasswordText(realmUser)
        }
    }

    private fun observeChangeResult() {
        viewModel.changeResult.observe(
            viewLifecycleOwner,
            LambdaObserver { result -> onChangeResult(result) }
        )
    }

    /**
     * Empty is treated as in progress and shows the progress indicator. Success and Failure both
     * hide it before showing their own message.
     */
    private fun onChangeResult(result: ExecutionModule<Unit>) {
        when (result) {
            is ExecutionModule.Empty -> UiHelper.showProgress(this)
            is ExecutionModule.Success -> {
                UiHelper.hideProgress(this)
                val message = if (credentialType == CredentialType.PIN) {
                    getString(R.string.password_pin_changed)
                } else {
                    getString(R.string.password_changed)
                }
                // The dialog is shown only while the fragment has a context. After detach the
                // success is dropped without navigating.
                context?.let { context ->
                    DialogLauncher.show(context) { showSuccessDialog(message) }
                }
            }
            is ExecutionModule.Failure -> {
                UiHelper.hideProgress(this)
                // The failure text is built from a string resource, filled with a description of
                // result.unwrap.
                UiHelper.showError(
                    this,
                    String.format(getString(R.string.password_change_failed, ErrorMessages.describe(requireContext(), result.unwrap)))
                )
            }
        }
    }

    /**
     * The dismiss listener receives this fragment; onDialogDismissed in the companion leads to
     * onPasswordChangeConfirmed.
     */
    private fun showSuccessDialog(message: String): MessageDialog {
        return UiHelper.showDialog(this, message, ChangePasswordDismissListener(this))
    }

    /**
     * First access here resolves the lazy router. userId is passed as it is, including null.
     */
    private fun onPasswordChangeConfirmed() {
        router.openAfterPasswordChange(userId)
    }

    private fun observeConfirmationState() {
        viewModel.confirmationState.observe(
            viewLifecycleOwner,
            LambdaObserver { state ->
                onConfirmationState(
                    state
                )
            }
        )
    }

    /**
     * Does nothing when userId is null. Otherwise the ViewModel changes the password using the
     * texts it already received.
     */
    private fun submit() {
        userId?.apply {
            viewModel.changePassword(this)
        }
    }

    /**
     * Only a mismatch shows an error. Both an empty confirmation and a match clear it.
     */
    private fun onConfirmationState(state: ConfirmationState) {
        when (state) {
            ConfirmationState.EMPTY -> confirmPasswordLayout.error = null
            ConfirmationState.MISMATCH -> confirmPasswordLayout.error = getString(R.string.password_mismatch)
            ConfirmationState.MATCH -> confirmPasswordLayout.error = null
        }
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        confirmButton.isEnabled = enabled
    }

    /**
     * setText fires the field's watcher, so the ViewModel is told the same value again.
     */
    private fun setConfirmPasswordText(realmUser: String) {
        confirmPasswordLayout.editText?.setText(realmUser)
    }

    private fun setOldPasswordText(realmUser: String) {
        oldPasswordLayout.editText?.setText(realmUser)
    }

    private fun setNewPasswordText(realmUser: String) {
        newPasswordLayout.editText?.setText(realmUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Set after super returns. Later access to binding, such as a late LiveData callback,
        // would throw.
        viewBinding = null
    }
}
