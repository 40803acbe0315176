/*
 * Reacts to each Event wrapping a Resource by updating the fragment's form. On Loading, it
 * disables the three inputs and the request button and dispatches a FragmentUi call. On Success,
 * it hides progress, launches the request and shows the primary layout and confirm button. On
 * Error, it hides progress, re-enables the request and shows an error dialog. Events already
 * marked delivered are skipped, so each one is handled at most once.
 */
package com.dalnedor.android.virtualotp.ui.rem

import android.view.View

import androidx.fragment.app.Fragment
import com.google.common.base.Java8Compatibility

import app.NullSafeDismissListener
import common.ErrorMessages
import shared.Event
import shared.FragmentUi
import shared.Resource

class AddOtpRemFragmentStateObserver(private val fragment: AddOtpRemFragment) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // A null event or one already delivered ends the call early.
        val executionState = p0 as Event<*>?

        val executionModule = executionState?.let { executionStateHolder ->
            if (executionStateHolder.delivered) {
                null
            } else {
                // The event is marked delivered before its value is used, so a repeat call with
                // the same event returns at once.
                executionStateHolder.delivered = true
                executionStateHolder.value
            }
        } ?: return

        // A payload that is not a Resource throws ClassCastException here.
        val module = executionModule as Resource<*>

        when (module) {
            is Resource.Loading -> {
                // The !! throws if a layout has no EditText; the same holds in every branch below.
                AddOtpRemFragment.codeLayoutOf(fragment).editText!!.isEnabled = false
                AddOtpRemFragment.secondaryLayoutOf(fragment).editText!!.isEnabled = false
                AddOtpRemFragment.extraLayoutOf(fragment).editText!!.isEnabled = false
                AddOtpRemFragment.requestButtonOf(fragment).isEnabled = false

                val args = arrayOf<Any?>(fragment as Fragment)
                val first = Java8Compatibility.write()
                val second = Java8Compatibility.write()
                val third = Java8Compatibility.write()
                FragmentUi.dispatch(second, args, first, Java8Compatibility.write(), third, -1980362533, 1980362536)
            }

            is Resource.Success -> {
                FragmentUi.hideProgress(fragment as Fragment)

                AddOtpRemFragment.launchRequestFor(fragment)

                AddOtpRemFragment.codeLayoutOf(fragment).editText!!.isEnabled = true
                AddOtpRemFragment.secondaryLayoutOf(fragment).editText!!.isEnabled = true
                AddOtpRemFragment.extraLayoutOf(fragment).editText!!.isEnabled = true

                AddOtpRemFragment.primaryLayoutOf(fragment).visibility = View.VISIBLE
                AddOtpRemFragment.confirmButtonOf(fragment).visibility = View.VISIBLE
            }

            is Resource.Error -> {
                FragmentUi.hideProgress(fragment as Fragment)

                // Error re-enables the request path and the inputs but leaves the primary layout
                // and confirm button visibility as they were.
                AddOtpRemFragment.enableRequest(fragment)

                AddOtpRemFragment.codeLayoutOf(fragment).editText!!.isEnabled = true
                AddOtpRemFragment.secondaryLayoutOf(fragment).editText!!.isEnabled = true
                AddOtpRemFragment.extraLayoutOf(fragment).editText!!.isEnabled = true

                // requireContext throws if the fragment is not attached, and ErrorMessages turns
                // the error into dialog text using that context.
                FragmentUi.showDialog(fragment as Fragment, ErrorMessages.describe(fragment.requireContext(), module.error), NullSafeDismissListener)
            }
        }
    }
}
