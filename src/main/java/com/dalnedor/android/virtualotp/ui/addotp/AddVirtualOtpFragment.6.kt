package com.dalnedor.android.virtualotp.ui.addotp

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import o.AddOtpStateHandler
import o.AddOtpUserAppHandler
import o.AddOtpViewModel
import o.EventAdapter
import o.EventItem
import o.KeyboardUtils
import o.ObservableValue
import o.ObserverAdapter
import o.ObserverUtils
import o.OtpProvider
import o.ValueObserver

open class AddVirtualOtpFragment : KoinFragment() {
    private lateinit var eventAdapter: EventAdapter

    companion object {
        private fun setProviderText(fragment: AddVirtualOtpFragment, text: String) {
            // The provider input layout is reached through the class's member dispatcher.
            (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                .editText?.setText(text)
        }

        private fun setDetailText(fragment: AddVirtualOtpFragment, text: String) {
            fragment.detailInputLayout()
                .editText?.setText(text)
        }

        private fun setEmailText(fragment: AddVirtualOtpFragment, text: String) {
            fragment.emailInputLayout()
                .editText?.setText(text)
        }

        private fun setNoteText(fragment: AddVirtualOtpFragment, text: String) {
            fragment.noteInputLayout()
                .editText?.setText(text)
        }

        private fun onEventChosen(fragment: AddVirtualOtpFragment, event: EventItem): Unit {
            dispatch(arrayOf<Any?>(fragment, event), -297691558, 297691581, System.identityHashCode(fragment))
            fragment.onEventChanged()
        }

        private fun onProviderChosen(fragment: AddVirtualOtpFragment, provider: OtpProvider): Unit {
            fragment.applyProvider(provider)
            fragment.onProviderChanged()
        }

        private fun onSubmitClicked(fragment: AddVirtualOtpFragment, view: View) {
            // The button is disabled before anything else, so a second tap cannot queue another
            // single-shot read of the user app while this one is pending.
            fragment.submitButton()
                .isEnabled = false
            KeyboardUtils.hideKeyboard(fragment.requireContext(), view)
            fragment.eventDropdown().clearFocus()
            fragment.emailInputLayout().clearFocus()
            fragment.noteInputLayout().clearFocus()
            // Reads the user app only once, bound to the view lifecycle; later changes to the user
            // app do not trigger another save from this click.
            ObserverUtils.observeOnce(
                fragment.viewModel().userApp(),
                fragment.viewLifecycleOwner,
            ) { userApp -> setUserApp(fragment, userApp) }
        }

        /**
         * A null user app is never saved; it goes to the view model's missing-user-app handling
         * instead.
         */
        private fun setUserApp(fragment: AddVirtualOtpFragment, userApp: UserApp?) {
            if (userApp != null) {
                fragment.viewModel().saveUserApp(userApp)
            } else {
                AddOtpViewModel.handleMissingUserApp(fragment.viewModel())
            }
        }

        private fun onActionClicked(fragment: AddVirtualOtpFragment, view: View) {
            KeyboardUtils.hideKeyboard(fragment.requireContext(), view)
            fragment.performAction()
        }

        private fun onProviderItemClick(fragment: AddVirtualOtpFragment, parent: AdapterView<*>?, position: Int) {
            val item = parent?.getItemAtPosition(position)
            // Taps on non-string items, or with no parent, are ignored and leave the provider
            // unchanged.
            val text = item as? String
            if (text != null) {
                fragment.viewModel()
                    .setProvider(OtpProvider.fromName(fragment.requireContext(), text))
                // Runs after setProvider, so the view model gets both the resolved provider and
                // the raw text shown in the field; the !! throws if the layout has no edit text.
                fragment.viewModel().setProviderInput(
                    (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                        .editText!!.text.toString(),
                )
                fragment.onProviderChanged()
            }
        }

        private fun setProviderIfPresent(fragment: AddVirtualOtpFragment, hasFocus: Boolean) {
            // Only on focus loss, so typing does not keep reapplying the provider; a null current
            // provider leaves the field as it is.
            if (!hasFocus) {
                val provider = fragment.viewModel()
                    .provider()
                    .currentValue() as OtpProvider?
                if (provider != null) {
                    fragment.applyProvider(provider)
                    fragment.onProviderChanged()
                }
            }
        }

        private fun onEventItemClick(fragment: AddVirtualOtpFragment, parent: AdapterView<*>, position: Int) {
            // The cast throws if the adapter yields anything other than an EventItem.
            val item = parent.getItemAtPosition(position) as EventItem
            fragment.viewModel().setEvent(item)
            fragment.onEventChanged()
        }

        // Dispatched entry: args[0] is the fragment, args[1] whether the event field has focus.
        private fun applyEventIfFocusLost(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val hasFocus = args[1] as Boolean
            // Same rule as for the provider: acts only on focus loss and only when an event is
            // already selected.
            if (!hasFocus) {
                val item = fragment.viewModel()
                    .event()
                    .currentValue() as EventItem?
                if (item != null) {
                    dispatch(arrayOf<Any?>(fragment, item), -297691558, 297691581, System.identityHashCode(fragment))
                    fragment.onEventChanged()
                }
            }
            // Always returns null; callers go through the dispatcher and get no result.
            return null
        }

        private fun setTitleIfNeeded(fragment: AddVirtualOtpFragment, result: Boolean) {
            // The title is updated only on true; false leaves it as it is.
            if (result) {
                fragment.updateTitle()
            }
        }

        // Dispatched entry: args[0] is the fragment.
        private fun observeActionText(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            fragment.viewModel().actionText().observe(
                fragment.viewLifecycleOwner,
                ValueObserver { text: String? -> setButtonEnabledForText(fragment, text) },
            )
            return null
        }

        private fun setButtonEnabledForText(fragment: AddVirtualOtpFragment, text: String?): Unit {
            // Null and empty text both disable the action button; any non-empty text enables it.
            fragment.actionButton().isEnabled = !text.isNullOrEmpty()
        }

        private fun setErrorState(fragment: AddVirtualOtpFragment, z: Boolean): Unit {
            // true means valid, so the error is cleared; otherwise the message depends on whether
            // the provider is NOT_SET or holds some other value.
            if (z) {
                (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                    .error = null
                return
            }
            if (fragment.viewModel().provider()
                    .currentValue() === OtpProvider.NOT_SET
            ) {
                (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                    .error = fragment.getString(2131886314)
                return
            }
            (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                .error = fragment.getString(2131886313)
        }

        private fun setDropdownItems(fragment: AddVirtualOtpFragment, list: List<*>): Unit {
            // The adapter gets the items before it is attached, so the dropdown never binds to the
            // old list.
            fragment.eventAdapter.setItems(list)
            fragment.eventDropdown().setAdapter(fragment.eventAdapter)
            fragment.eventDropdown().setThreshold(0)
            // Called last, so the view model is told only once the dropdown holds the loaded
            // events.
            fragment.viewModel().onEventsLoaded()
        }

        private fun setEmailError(fragment: AddVirtualOtpFragment, z: Boolean): Unit {
            // true clears the email error; false shows the invalid-email message.
            if (z) {
                fragment.emailInputLayout().error = null
            } else {
                fragment.emailInputLayout().error = fragment.getString(2131886598)
            }
        }

        private fun setSubmitEnabled(fragment: AddVirtualOtpFragment, z: Boolean): Unit {
            fragment.submitButton().isEnabled = z
        }
    }

    /**
     * Observers here are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and re-registered with a new view.
     */
    private fun observeProviderValidity() {
        val fragment = this
        viewModel().providerValid().observe(
            viewLifecycleOwner,
            ObserverAdapter { valid: Boolean -> setErrorState(fragment, valid) },
        )
    }

    private fun observeEvents() {
        val fragment = this
        viewModel().events().observe(
            viewLifecycleOwner,
            ValueObserver { list: List<*> -> setDropdownItems(fragment, list) },
        )
    }

    private fun observeEmailValidity() {
        val fragment = this
        viewModel().emailValid().observe(
            viewLifecycleOwner,
            ObserverAdapter { valid: Boolean -> setEmailError(fragment, valid) },
        )
    }

    private fun observeSubmitEnabled() {
        val args = arrayOf<Any?>(viewModel())
        (AddOtpViewModel.dispatch(args, 1697786789, -1697786787, System.identityHashCode(args[0])) as ObservableValue)
            .observe(viewLifecycleOwner, ObserverAdapter(AddOtpStateHandler(this)))
    }

    private fun observeUserApp() {
        viewModel().userApp()
            .observe(viewLifecycleOwner, ValueObserver(AddOtpUserAppHandler(this)))
    }
}
