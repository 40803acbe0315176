package com.dalnedor.android.virtualotp.ui.addotp

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment
import com.dalnedor.trust.otpws.appservices.client.models.UserApp

import common.AddVirtualOtpCallback
import common.AddVirtualOtpViewModel
import common.AppAlertDialogBuilder
import common.DialogHelper
import common.ErrorDialogHelper
import common.ErrorMessage
import common.FragmentAddVirtualOtpBinding
import common.ServiceException
import common.UiState
import common.UserAppConflictException
import common.UserAppsException
import common.ValidationException

import o.dispatchNestedPreScroll
import o.dispatchOnScrollStateChanged
import o.onWindowStartingSupportActionMode

/**
 * Screen for adding a virtual OTP. It reacts to view-model UI states and asks for confirmation
 * when the user already has apps.
 */
open class AddVirtualOtpFragment : KoinFragment() {

    /**
     * When true, a successfully loaded non-null UserApp hides both text input layouts, the switch
     * layout and the OTP switch.
     */
    @JvmField
    var needsRefresh = false
    private var iconDrawable: Drawable? = null
    private var binding: FragmentAddVirtualOtpBinding? = null
    private var errorDialog: Dialog? = null
    private var callback: AddVirtualOtpCallback? = null
    private val loadingIndicatorDelegate: Lazy<*>
    private val userFieldDelegate: Lazy<*>
    private val passwordFieldDelegate: Lazy<*>
    private val confirmButtonDelegate: Lazy<*>
    private val addButtonDelegate: Lazy<*>
    private val switchLayoutDelegate: Lazy<*>
    private val errorReporterDelegate: Lazy<*>
    private var loaded = false
    private val otpSwitchDelegate: Lazy<*>
    private val viewModelDelegate: Lazy<*>

    companion object {
        private var cipherKey = 0
        private var cipherData: ByteArray? = null

        // Counters stirred on every call; nothing else in the fragment depends on them.
        private var bind = 0
        private var needsExpansion = 0

        @JvmStatic
        private fun onUserAppLoaded(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val app = args[1] as UserApp?
            val i = 2 % 2
            var counter = bind
            val i1 = counter + 95
            needsExpansion = i1 % 128
            val i2 = i1 % 2
            if (app != null) {
                counter += 85
                needsExpansion = counter % 128
                if (counter % 2 == 0) {
                    fragment.setLoading(false)
                    fragment.getNextButton().setEnabled(true)
                    if (!fragment.needsRefresh) {
                        return Unit
                    }
                } else {
                    fragment.setLoading(false)
                    fragment.getNextButton().setEnabled(true)
                    if (!fragment.needsRefresh) {
                        return Unit
                    }
                }
                (dispatchCall(arrayOf<Any?>(fragment), -1841301428, 1841301430,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(8)
                (dispatchCall(arrayOf<Any?>(fragment), -611531965, 611532001,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(8)
                fragment.getSwitchLayout().setVisibility(8)
                fragment.getOtpSwitch().setVisibility(8)
                val i3 = bind + 87
                needsExpansion = i3 % 128
                val i4 = i3 % 2
            }
            return Unit
        }

        @JvmStatic
        private fun onNegativeClicked(action: () -> Any?, dialog: DialogInterface) {
            val i = 2 % 2
            val i1 = bind + 113
            needsExpansion = i1 % 128
            val i2 = i1 % 2
            dialog.dismiss()
            action.invoke()
            val i3 = needsExpansion + 125
            bind = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 37 / 0
            }
        }

        @JvmStatic
        private fun onPositiveClicked(action: () -> Any?, dialog: DialogInterface) {
            val i = 2 % 2
            val i1 = needsExpansion + 89
            bind = i1 % 128
            val i2 = i1 % 2
            dialog.dismiss()
            action.invoke()
            val i3 = needsExpansion + 113
            bind = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Only its buttons can close this dialog. Negative runs onCancel and positive runs
        // onConfirm. The message is formatted with the number of apps, e.g. 3 for a three-item
        // list.
        @JvmStatic
        private fun showMultipleAppsDialog(
            list: List<*>,
            onCancel: () -> Unit,
            onConfirm: () -> Unit,
            context: Context
        ): onWindowStartingSupportActionMode {
            val i = 2 % 2
            val mode = AppAlertDialogBuilder(context)
                .setTitle(context.getString(2131886139))
                .setMessage(context.getString(2131886511, list.size))
                .setCancelable(false)
                .setNegativeButton(context.getString(2131886179)) { dialog, _ -> onNegativeClicked(onCancel, dialog) }
                .setPositiveButton(context.getString(2131886618)) { dialog, _ -> onPositiveClicked(onConfirm, dialog) }
                .show()
            val i1 = bind + 81
            needsExpansion = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return mode
        }

        @JvmStatic
        private fun onSingleAppNegativeClicked(args: Array<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val action = args[0] as () -> Any?
            val dialog = args[1] as DialogInterface
            val i = 2 % 2
            val i1 = needsExpansion + 105
            bind = i1 % 128
            val i2 = i1 % 2
            dialog.dismiss()
            action.invoke()
            val i3 = needsExpansion + 45
            bind = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 31 / 0
            }
            return null
        }

        @JvmStatic
        private fun onSingleAppPositiveClicked(args: Array<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val action = args[0] as () -> Any?
            val dialog = args[1] as DialogInterface
            val i = 2 % 2
            val i1 = needsExpansion + 41
            bind = i1 % 128
            if (i1 % 2 != 0) {
                dialog.dismiss()
                action.invoke()
                throw NullPointerException()
            }
            dialog.dismiss()
            action.invoke()
            val i2 = needsExpansion + 113
            bind = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 29 / 0
            }
            return null
        }

        @JvmStatic
        private fun onStateChanged(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val state = args[1] as UiState<*>
            val i = 2 % 2
            val i1 = needsExpansion + 85
            bind = i1 % 128
            if (i1 % 2 != 0) {
                val isLoading = state is UiState.Loading
                throw NullPointerException()
            }
            when (state) {
                is UiState.Loading -> {
                    fragment.setLoading(false)
                    fragment.getAddButton().setEnabled(false)
                    fragment.dismissErrorDialog()
                    fragment.getLoadingIndicator().show()
                }
                is UiState.Success<*> -> {
                    fragment.setLoading(false)
                    fragment.getAddButton().setEnabled(true)
                    fragment.getLoadingIndicator().hide()
                    // The success payload must be a UserApp. It is confirmed in the view model
                    // only after loadUserApps proceeds, either directly for a user with no apps or
                    // after the dialog.
                    fragment.loadUserApps((state.data as UserApp).idUser, {
                        val i4 = 2 % 2
                        val i5 = needsExpansion + 35
                        bind = i5 % 128
                        val i6 = i5 % 2
                        val result = confirmLoadedUserApp(fragment, state)
                        val i7 = bind + 65
                        needsExpansion = i7 % 128
                        if (i7 % 2 == 0) {
                            throw NullPointerException()
                        }
                        result
                    }, {
                        val i4 = 2 % 2
                        val i5 = bind + 71
                        needsExpansion = i5 % 128
                        val i6 = i5 % 2
                        val unit = dispatchCall(arrayOf<Any?>(fragment), 721994504, -721994480,
                            System.currentTimeMillis().toInt()) as Unit
                        val i7 = needsExpansion + 93
                        bind = i7 % 128
                        val i8 = i7 % 2
                        unit
                    })
                    fragment.showContent()
                }
                is UiState.Error -> {
                    fragment.showContent()
                    fragment.setLoading(true)
                    fragment.getAddButton().setEnabled(true)
                    fragment.getLoadingIndicator().hide()
                    val viewModel = fragment.getViewModel()
                    // A null input text is passed on as an empty string.
                    val inputText = fragment.getViewModel().getInputText().IconCompatParcelizer() as String?
                    AddVirtualOtpViewModel.dispatch(arrayOf<Any?>(viewModel, inputText ?: ""), 1469175410, -1469175403,
                        System.identityHashCode(viewModel))
                    val error = state.error
                    // Error routing: service and validation errors get their own dialogs, which
                    // restore the input fields when closed. A conflict re-runs the app lookup for
                    // the currently selected app. Any other error gets the generic dialog.
                    if (error is ServiceException) {
                        val i2 = needsExpansion + 81
                        bind = i2 % 128
                        val i3 = i2 % 2
                        val dialogContext = fragment.context
                        // fragment.context is null once the fragment is detached; the error is
                        // then not shown at all.
                        if (dialogContext != null) {
                            DialogHelper.showDialog(dialogContext) { context -> showServiceErrorDialog(fragment, state, context) }
                        }
                    } else if (error is ValidationException) {
                        val i2 = bind + 111
                        needsExpansion = i2 % 128
                        val i3 = i2 % 2
                        val dialogContext = fragment.context
                        if (dialogContext != null) {
                            DialogHelper.showDialog(dialogContext) { context -> showValidationErrorDialog(fragment, state, context) }
                        }
                    } else if (error is UserAppConflictException) {
                        // Requires a selected user app: a null value makes this non-null cast
                        // throw. On conflict, proceeding changes nothing, and cancelling clears
                        // the selection.
                        fragment.loadUserApps((fragment.getViewModel().getSelectedUserApp()
                            .IconCompatParcelizer() as UserApp).idUser, {
                            val i4 = 2 % 2
                            val i5 = needsExpansion + 79
                            bind = i5 % 128
                            val i6 = i5 % 2
                            val unit = doNothing()
                            val i7 = bind + 67
                            needsExpansion = i7 % 128
                            if (i7 % 2 == 0) {
                                val i8 = 7 / 0
                            }
                            unit
                        }, { clearUserApp(arrayOf<Any?>(fragment)) as Unit })
                    } else {
                        val dialogContext = fragment.context
                        if (dialogContext != null) {
                            DialogHelper.showDialog(dialogContext) { context -> showGenericErrorDialog(fragment, state, context) }
                        }
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        private fun confirmLoadedUserApp(fragment: AddVirtualOtpFragment, state: UiState<*>): Unit {
            val i = 2 % 2
            val i1 = bind + 101
            needsExpansion = i1 % 128
            val i2 = i1 % 2
            fragment.getViewModel().confirmUserApp((state as UiState.Success<*>).data as UserApp)
            val unit = Unit
            val i3 = bind + 115
            needsExpansion = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        private fun clearUserApp(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = needsExpansion + 33
            bind = i1 % 128
            val viewModel: AddVirtualOtpViewModel
            if (i1 % 2 != 0) {
                fragment.setLoading(false)
                viewModel = fragment.getViewModel()
            } else {
                fragment.setLoading(true)
                viewModel = fragment.getViewModel()
            }
            viewModel.setUserApp(null)
            val unit = Unit
            val i2 = needsExpansion + 89
            bind = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        private fun showServiceErrorDialog(
            fragment: AddVirtualOtpFragment,
            state: UiState<*>,
            context: Context
        ): onWindowStartingSupportActionMode {
            val i = 2 % 2
            // The dialog is kept in errorDialog so a later Loading state can dismiss it.
            val mode = ErrorDialogHelper.showErrorDialog(fragment,
                ErrorMessage.fromThrowable(context, (state as UiState.Error).error)) {
                onServiceErrorDialogClosed(fragment)
            }
            // The returned object must be a Dialog; any other type fails this cast.
            fragment.errorDialog = mode as Dialog
            val i1 = needsExpansion + 65
            bind = i1 % 128
            val i2 = i1 % 2
            return mode
        }

        @JvmStatic
        private fun onServiceErrorDialogClosed(fragment: AddVirtualOtpFragment) {
            val i = 2 % 2
            val i1 = needsExpansion + 91
            bind = i1 % 128
            if (i1 % 2 != 0) {
                (dispatchCall(arrayOf<Any?>(fragment), -611531965, 611532001,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(1)
                (dispatchCall(arrayOf<Any?>(fragment), -1841301428, 1841301430,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(1)
                fragment.getSwitchLayout().setVisibility(1)
            } else {
                (dispatchCall(arrayOf<Any?>(fragment), -611531965, 611532001,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(0)
                (dispatchCall(arrayOf<Any?>(fragment), -1841301428, 1841301430,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(0)
                fragment.getSwitchLayout().setVisibility(0)
            }
            fragment.getOtpSwitch().setVisibility(0)
        }

        @JvmStatic
        private fun showValidationErrorDialog(
            fragment: AddVirtualOtpFragment,
            state: UiState<*>,
            context: Context
        ): onWindowStartingSupportActionMode {
            val i = 2 % 2
            val mode = ErrorDialogHelper.showErrorDialog(fragment,
                ErrorMessage.fromThrowable(context, (state as UiState.Error).error)) {
                onValidationErrorDialogClosed(fragment)
            }
            fragment.errorDialog = mode as Dialog
            val i1 = needsExpansion + 15
            bind = i1 % 128
            val i2 = i1 % 2
            return mode
        }

        @JvmStatic
        private fun onValidationErrorDialogClosed(fragment: AddVirtualOtpFragment) {
            val i = 2 % 2
            val i1 = needsExpansion + 103
            bind = i1 % 128
            val i2 = i1 % 2
            (dispatchCall(arrayOf<Any?>(fragment), -611531965, 611532001,
                System.identityHashCode(fragment)) as TextInputLayout).setVisibility(0)
            (dispatchCall(arrayOf<Any?>(fragment), -1841301428, 1841301430,
                System.identityHashCode(fragment)) as TextInputLayout).setVisibility(0)
            fragment.getSwitchLayout().setVisibility(0)
            fragment.getOtpSwitch().setVisibility(0)
            val i3 = needsExpansion + 29
            bind = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun doNothing(): Unit {
            val i = 2 % 2
            val i1 = bind + 53
            needsExpansion = i1 % 128
            val i2 = i1 % 2
            val unit = Unit
            val i3 = needsExpansion + 57
            bind = i3 % 128
            val i4 = i3 % 2
            return unit
        }
    }

    // Proceeds directly when the user has no apps, otherwise asks for confirmation first.
    private fun loadUserApps(idUser: Long, onProceed: () -> Unit, onCancel: () -> Unit) {
        val i = 2 % 2
        val i1 = needsExpansion + 67
        bind = i1 % 128
        val i2 = i1 % 2
        val list: List<*>
        try {
            list = getViewModel().getUserApps(idUser)
        } catch (e: UserAppsException) {
            getErrorReporter().showGenericError()
            onCancel.invoke()
            return
        }
        val size = list.size
        // An empty list skips the dialogs entirely and proceeds at once. One app and several apps
        // get different dialogs.
        if (size != 0) {
            val i3 = bind + 61
            needsExpansion = i3 % 128
            val i4 = i3 % 2
            if (size != 1) {
                val currentContext = getContext()
                if (currentContext != null) {
                    DialogHelper.showDialog(currentContext) { dialogContext ->
                        val i7 = 2 % 2
                        val i8 = needsExpansion + 77
                        bind = i8 % 128
                        if (i8 % 2 != 0) {
                            // In this dialog the negative button runs onCancel and the positive
                            // button runs onProceed.
                            showMultipleAppsDialog(list, onCancel, onProceed, dialogContext)
                            throw NullPointerException()
                        }
                        val mode = showMultipleAppsDialog(list, onCancel, onProceed, dialogContext)
                        val i9 = needsExpansion + 111
                        bind = i9 % 128
                        val i10 = i9 % 2
                        mode
                    }
                    val i5 = needsExpansion + 125
                    bind = i5 % 128
                    val i6 = i5 % 2
                    return
                }
            } else {
                val currentContext = getContext()
                if (currentContext != null) {
                    DialogHelper.showDialog(currentContext) { dialogContext ->
                        val i7 = 2 % 2
                        val i8 = needsExpansion + 91
                        bind = i8 % 128
                        val i9 = i8 % 2
                        val dialogArgs = arrayOf<Any?>(list, onCancel, onProceed, dialogContext)
                        val i10 = System.currentTimeMillis().toInt()
                        if (i9 != 0) {
                            val mode = dispatchCall(dialogArgs, -266427026, 266427064, i10) as onWindowStartingSupportActionMode
                            throw NullPointerException()
                        }
                        val mode = dispatchCall(dialogArgs, -266427026, 266427064, i10) as onWindowStartingSupportActionMode
                        val i11 = needsExpansion + 33
                        bind = i11 % 128
                        if (i11 % 2 != 0) {
                            throw NullPointerException()
                        }
                        mode
                    }
                }
            }
            return
        }
        onProceed.invoke()
        val i3 = bind + 59
        needsExpansion = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Observation is tied to viewLifecycleOwner, not the fragment itself. Each emitted state is
     * passed together with this fragment to dispatchCall.
     */
    private fun observeState() {
        val i = 2 % 2
        val args = arrayOfNulls<Any>(1)
        val fragment = this
        @Suppress("UNCHECKED_CAST")
        (AddVirtualOtpViewModel.dispatch(args, -878457828, 878457838,
            System.identityHashCode(getViewModel().also { args[0] = it })) as dispatchNestedPreScroll<UiState<*>>)
            .setContentView(viewLifecycleOwner, dispatchOnScrollStateChanged<UiState<*>> { state ->
                val i3 = 2 % 2
                val i4 = bind + 99
                needsExpansion = i4 % 128
                val i5 = i4 % 2
                val stateArgs = arrayOf<Any?>(fragment, state)
                val currentTimeMillis = System.currentTimeMillis()
                val unit: Unit
                if (i5 == 0) {
                    unit = dispatchCall(stateArgs, 1096116569, -1096116562, currentTimeMillis.toInt()) as Unit
                    val i6 = 44 / 0
                } else {
                    unit = dispatchCall(stateArgs, 1096116569, -1096116562, currentTimeMillis.toInt()) as Unit
                }
                unit
            })
        val i1 = needsExpansion + 49
        bind = i1 % 128
        val i2 = i1 % 2
    }
}
