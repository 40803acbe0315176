package com.dalnedor.android.virtualotp.ui.addotp

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment
import shared.AddOtpViewModel
import shared.CodeInfo
import shared.DialogConfig
import shared.DialogLauncher
import shared.FragmentDialogs
import shared.HandledError
import shared.OtpMode
import shared.OtpResult
import shared.OtpSetupViewModel
import shared.Resource

open class AddVirtualOtpFragment : KoinFragment() {

    private var drawable: Drawable? = null

    private var dialog: Dialog? = null

    private var hasFailed: Boolean = false

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again with a new view.
     */
    private fun observeCodeEnabled() {
        val zero = 2 % 2
        val fragment = this
        setupViewModel().codeEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            val zeroInner = 2 % 2
            val next = branchCounter + 51
            branchCursor = next % 128
            val parity = next % 2
            val unit = onCodeEnabledChanged(fragment, enabled)
            if (parity == 0) {
                val crash = 78 / 0
            }
            unit
        })
        val next = branchCounter + 29
        branchCursor = next % 128
        val parity = next % 2
    }

    private fun observeAuthenticatorResult() {
        val zero = 2 % 2
        // The dispatcher takes its arguments in an array. Slot 0 holds the setup view model, and
        // the result must be a LiveData of Resource for the cast.
        val args = arrayOfNulls<Any>(1)
        val fragment = this
        // Indirect call through the view model's dispatcher; it yields the result stream.
        (OtpSetupViewModel.dispatch(args, 488292193, -488292189,
            System.identityHashCode(setupViewModel().also { args[0] = it })) as LiveData<Resource<*>>)
            .observe(viewLifecycleOwner, Observer { state ->
                val zeroInner = 2 % 2
                val next = branchCursor + 123
                branchCounter = next % 128
                if (next % 2 != 0) {
                    onAuthenticatorResult(fragment, state)
                    throw NullPointerException()
                }
                onAuthenticatorResult(fragment, state)
            })
        val next = branchCounter + 41
        branchCursor = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Branch counters shared by the methods of this class.
        private var branchCounter = 0
        /**
         * Both counters start at 0 and every update reduces them with % 128, so they stay within
         * 0..127; for example, branchCounter 0 plus 51 gives branchCursor 51.
         */
        private var branchCursor = 0

        private fun navigateBack(fragment: AddVirtualOtpFragment): Unit {
            val zero = 2 % 2
            val next = branchCursor + 7
            branchCounter = next % 128
            val activity: FragmentActivity?
            if (next % 2 != 0) {
                val args = arrayOfNulls<Any>(1)
                AddOtpViewModel.dispatch(args, -1486250126, 1486250131,
                    System.identityHashCode(fragment.addOtpViewModel().also { args[0] = it }))
                activity = fragment.activity
                val crash = 95 / 0
                if (activity == null) {
                    return Unit
                }
            } else {
                val args = arrayOfNulls<Any>(1)
                AddOtpViewModel.dispatch(args, -1486250126, 1486250131,
                    System.identityHashCode(fragment.addOtpViewModel().also { args[0] = it }))
                activity = fragment.activity
                // A detached fragment has no activity; it returns without navigating back.
                if (activity == null) {
                    return Unit
                }
            }
            val dispatcher = activity.onBackPressedDispatcher
            if (dispatcher != null) {
                val nextDispatch = branchCounter + 93
                branchCursor = nextDispatch % 128
                if (nextDispatch % 2 == 0) {
                    dispatcher.onBackPressed()
                    val crash = 96 / 0
                } else {
                    dispatcher.onBackPressed()
                }
            }
            return Unit
        }

        /**
         * The state must be a Resource.Error, or the cast throws. The shown dialog is kept in the
         * fragment's dialog field and also returned.
         */
        private fun showErrorDialog(fragment: AddVirtualOtpFragment, state: Resource<*>, context: Context) = run {
            val zero = 2 % 2
            val next = branchCursor + 113
            branchCounter = next % 128
            if (next % 2 != 0) {
                // The value returned by FragmentDialogs.show must be a Dialog for this cast to
                // succeed.
                fragment.dialog = FragmentDialogs.show(fragment,
                    DialogConfig.fromError(context, (state as Resource.Error).error)) as Dialog
                throw NullPointerException()
            }
            val mode = FragmentDialogs.show(fragment,
                DialogConfig.fromError(context, (state as Resource.Error).error))
            fragment.dialog = mode as Dialog
            mode
        }

        private fun onCodeEnabledChanged(fragment: AddVirtualOtpFragment, enabled: Boolean): Unit {
            val zero = 2 % 2
            val next = branchCounter + 123
            branchCursor = next % 128
            val parity = next % 2
            // The code input follows the enabled flag, while the status view is made visible for
            // both true and false.
            fragment.codeInputLayout().isEnabled = enabled
            fragment.statusView().visibility = View.VISIBLE
            val unit = Unit
            val nextAfter = branchCursor + 43
            branchCounter = nextAfter % 128
            val parityAfter = nextAfter % 2
            return unit
        }

        /**
         * Called with arguments packed in an array: slot 0 must be this fragment. It always
         * returns null.
         */
        private fun observeRequestState(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val zero = 2 % 2
            fragment.setupViewModel().requestState.observe(fragment.viewLifecycleOwner, Observer { update ->
                onSubmitUpdate(fragment, update)
            })
            val next = branchCursor + 81
            branchCounter = next % 128
            val parity = next % 2
            return null
        }

        private fun onRequestStateChanged(fragment: AddVirtualOtpFragment, state: Resource<*>): Unit {
            val zero = 2 % 2
            when (state) {
                is Resource.Loading -> {
                    val next = branchCursor + 7
                    branchCounter = next % 128
                    val parity = next % 2
                    // An open dialog is dismissed before the loading step, so the two are not
                    // shown together.
                    fragment.dismissDialog()
                    // Indirect call through the dialog helpers' dispatcher.
                    FragmentDialogs.dispatch(arrayOf<Any?>(fragment), -197943094, 197943094,
                        System.currentTimeMillis().toInt())
                }
                is Resource.Success -> {
                    val next = branchCursor + 111
                    branchCounter = next % 128
                    val parity = next % 2
                    FragmentDialogs.hideLoading(fragment)
                    fragment.finishRequest()
                    fragment.showSuccess()
                    fragment.resetForm()
                    // After success the form is reset and the secret input is left disabled.
                    fragment.secretInputLayout().isEnabled = false
                }
                is Resource.Error -> {
                    fragment.finishRequest()
                    // The confirm button is enabled again on error, so the request can be sent
                    // again.
                    fragment.confirmButton().isEnabled = true
                    FragmentDialogs.hideLoading(fragment)
                    val context = fragment.context
                    // Without a context the fragment is detached, and the error dialog is skipped;
                    // the other error steps still run.
                    if (context != null) {
                        DialogLauncher.launch(context) { dialogContext ->
                            val zeroInner = 2 % 2
                            val next = branchCounter + 79
                            branchCursor = next % 128
                            val parity = next % 2
                            // The dialog is built with the context given by DialogLauncher, not
                            // the fragment's own.
                            val dialog = showStateErrorDialog(fragment, state, dialogContext)
                            val nextAfter = branchCounter + 83
                            branchCursor = nextAfter % 128
                            if (nextAfter % 2 == 0) {
                                throw NullPointerException()
                            }
                            dialog
                        }
                    }
                }
            }
            return Unit
        }

        private fun showStateErrorDialog(fragment: AddVirtualOtpFragment, state: Resource<*>, context: Context) = run {
            val zero = 2 % 2
            val next = branchCursor + 77
            branchCounter = next % 128
            if (next % 2 != 0) {
                fragment.dialog = FragmentDialogs.show(fragment,
                    DialogConfig.fromError(context, (state as Resource.Error).error)) as Dialog
                throw NullPointerException()
            }
            val mode = FragmentDialogs.show(fragment,
                DialogConfig.fromError(context, (state as Resource.Error).error))
            fragment.dialog = mode as Dialog
            val nextAfter = branchCounter + 99
            branchCursor = nextAfter % 128
            val parity = nextAfter % 2
            mode
        }

        private fun onAuthenticatorResult(fragment: AddVirtualOtpFragment, state: Resource<*>): Unit {
            val zero = 2 % 2
            var counter = branchCounter
            val next = counter + 53
            branchCursor = next % 128
            val parity = next % 2
            when (state) {
                is Resource.Loading -> {
                    fragment.dismissDialog()
                    // The progress view is shown while loading, and both the success and error
                    // branches hide it again.
                    fragment.progressView().show()
                }
                is Resource.Success -> {
                    onResultReceived(fragment)
                    fragment.finishRequest()
                    fragment.progressView().hide()
                    // The extra view model dispatch runs only in the READ, WRITE and READ_WRITE
                    // modes. Any other mode goes straight to storing the result.
                    if (setOf(OtpMode.READ, OtpMode.WRITE, OtpMode.READ_WRITE)
                            .contains(fragment.addOtpViewModel().mode)) {
                        val args = arrayOfNulls<Any>(1)
                        AddOtpViewModel.dispatch(args, -1486250126, 1486250131,
                            System.identityHashCode(fragment.addOtpViewModel().also { args[0] = it }))
                    }
                    val viewModel = fragment.addOtpViewModel()
                    // The result is stored in the view model before applyActiveState reads its
                    // active flag. Both casts require the success data to be an OtpResult.
                    viewModel.setResult(state.data as OtpResult)
                    fragment.applyActiveState((state.data as OtpResult).active)
                    val nextSuccess = branchCounter + 27
                    branchCursor = nextSuccess % 128
                    val paritySuccess = nextSuccess % 2
                }
                is Resource.Error -> {
                    counter += 69
                    branchCursor = counter % 128
                    val parityError = counter % 2
                    // The error flag and hasFailed are set before any dialog is shown.
                    fragment.setErrorShown(true)
                    fragment.hasFailed = true
                    fragment.finishRequest()
                    fragment.progressView().hide()
                    // Errors of type HandledError never open a dialog. The view model is told
                    // through onHandledError instead, and the other error steps above still run.
                    if (state.error !is HandledError) {
                        val context = fragment.context
                        if (context != null) {
                            DialogLauncher.launch(context) { dialogContext ->
                                val zeroInner = 2 % 2
                                val nextInner = branchCursor + 89
                                branchCounter = nextInner % 128
                                val parityInner = nextInner % 2
                                val mode = showResultErrorDialog(fragment, state, dialogContext)
                                val nextAfter = branchCursor + 13
                                branchCounter = nextAfter % 128
                                if (nextAfter % 2 != 0) {
                                    throw NullPointerException()
                                }
                                mode
                            }
                        }
                    } else {
                        fragment.addOtpViewModel().onHandledError()
                    }
                }
            }
            return Unit
        }

        /**
         * Requires a Resource.Error state. The returned dialog is also stored in the fragment's
         * dialog field.
         */
        private fun showResultErrorDialog(fragment: AddVirtualOtpFragment, state: Resource<*>, context: Context) = run {
            val zero = 2 % 2
            val next = branchCounter + 121
            branchCursor = next % 128
            val parity = next % 2
            val mode = FragmentDialogs.show(fragment,
                DialogConfig.fromError(context, (state as Resource.Error).error))
            fragment.dialog = mode as Dialog
            val nextAfter = branchCursor + 85
            branchCounter = nextAfter % 128
            if (nextAfter % 2 != 0) {
                val crash = 63 / 0
            }
            mode
        }

        /**
         * Slot 0 must be this fragment and slot 1 a CodeInfo. It always returns null.
         */
        private fun showCodeInfo(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val info = args[1] as CodeInfo
            val zero = 2 % 2
            val view: TextView = fragment.descriptionView()
            // The texts are built from encoded data.
            val firstKey = Color.red(0) - 1085499550
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val firstShort = (43 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort()
            val firstSeed = 1814443510 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val firstOffset = -9 - TextUtils.getOffsetAfter("", 0)
            val firstByte = (38 - TextUtils.getCapsMode("", 0, 0)).toByte()
            val firstOut = arrayOfNulls<Any>(1)
            decodeString(firstKey, firstShort, firstSeed, firstOffset, firstByte, firstOut)
            // intern() returns the canonical instance of the decoded string.
            val firstText = (firstOut[0] as String).intern()
            // The description reads: first text, label, second text, value.
            val builder = StringBuilder(firstText).append(info.label)
            val secondKey = -1085499550 - View.MeasureSpec.getSize(0)
            val secondShort = (62 - (ViewConfiguration.getTouchSlop() shr 8)).toShort()
            val secondSeed = 1814443511 - Color.argb(0, 0, 0, 0)
            val secondOffset = -8 - TextUtils.getOffsetBefore("", 0)
            val secondByte = (TextUtils.indexOf("", "", 0, 0) - 34).toByte()
            val secondOut = arrayOfNulls<Any>(1)
            decodeString(secondKey, secondShort, secondSeed, secondOffset, secondByte, secondOut)
            view.text = builder.append((secondOut[0] as String).intern()).append(info.value).toString()
            val layout: TextInputLayout = fragment.labelInputLayout()
            // The prefix is the label followed by the third text.
            val prefixBuilder = StringBuilder().append(info.label)
            val chars = charArrayOf('\uee2a', '\u6034')
            val length = Color.alpha(0) + 2
            val thirdOut = arrayOfNulls<Any>(1)
            decodeChars(chars, length, thirdOut)
            layout.prefixText = prefixBuilder.append((thirdOut[0] as String).intern()).toString()
            val next = branchCounter + 65
            branchCursor = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
    }
}
