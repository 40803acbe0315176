package com.dalnedor.android.virtualotp.ui.rem

import android.view.View

import com.google.common.base.Java8Compatibility

import shared.BaseFragment
import shared.EmptyDismissListener
import shared.ErrorDialog
import shared.Event
import shared.FragmentUi
import shared.Resource

class AddOtpRemFragmentStateObserver(private val fragment: AddOtpRemFragment) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val executionState = p0 as Event<*>?

        val executionModule = executionState?.let { executionStateHolder ->
            if (executionStateHolder.handled) {
                null
            } else {
                executionStateHolder.handled = true
                executionStateHolder.content
            }
        } ?: return

        val module = executionModule as Resource<*>

        when (module) {
            is Resource.Loading -> {
                AddOtpRemFragment.getEmailInputLayout(fragment).editText.isEnabled = false
                AddOtpRemFragment.getPasswordInputLayout(fragment).editText.isEnabled = false
                AddOtpRemFragment.getOtpInputLayout(fragment).editText.isEnabled = false
                AddOtpRemFragment.getSaveButton(fragment).isEnabled = false

                val args = arrayOf<Any?>(fragment as BaseFragment)
                val first = Java8Compatibility.write()
                val second = Java8Compatibility.write()
                val third = Java8Compatibility.write()
                FragmentUi.dispatch(second, args, first, Java8Compatibility.write(), third, -1980362533, 1980362536)
            }

            is Resource.Success -> {
                FragmentUi.hideProgress(fragment as BaseFragment)

                AddOtpRemFragment.onOtpCreated(fragment)

                AddOtpRemFragment.getEmailInputLayout(fragment).editText.isEnabled = true
                AddOtpRemFragment.getPasswordInputLayout(fragment).editText.isEnabled = true
                AddOtpRemFragment.getOtpInputLayout(fragment).editText.isEnabled = true

                AddOtpRemFragment.getResultView(fragment).visibility = View.VISIBLE
                AddOtpRemFragment.getNextButton(fragment).visibility = View.VISIBLE
            }

            is Resource.Error -> {
                FragmentUi.hideProgress(fragment as BaseFragment)

                AddOtpRemFragment.onOtpFailed(fragment)

                AddOtpRemFragment.getEmailInputLayout(fragment).editText.isEnabled = true
                AddOtpRemFragment.getPasswordInputLayout(fragment).editText.isEnabled = true
                AddOtpRemFragment.getOtpInputLayout(fragment).editText.isEnabled = true

                FragmentUi.showDialog(fragment as BaseFragment, ErrorDialog.create(fragment.requireContext(), module.error), EmptyDismissListener)
            }
        }
    }
}
