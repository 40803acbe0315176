/*
 * Runs after a VirtualOTP Resource has succeeded: it hides progress, re-enables the request and
 * confirm buttons, and stores the result in the shared view model. It then dispatches an action
 * with that view model and passes the OTP to openOtpOf.
 */
package com.dalnedor.android.virtualotp.ui.rem

import androidx.fragment.app.Fragment
import com.google.common.collect.Synchronized
import com.dalnedor.android.virtualotp.data.VirtualOTP

import shared.FragmentUi
import shared.OtpUpdate
import shared.Resource
import shared.ViewModelActions

internal class AddOtpRemFragmentSuccessAction(private val fragment: AddOtpRemFragment, private val module: Resource<VirtualOTP>) : Function0<Unit> {

    override fun invoke() {
        FragmentUi.hideProgress(fragment as Fragment)

        AddOtpRemFragment.requestButtonOf(fragment).isEnabled = true
        AddOtpRemFragment.confirmButtonOf(fragment).isEnabled = true

        // module is cast to Success at every use, so a Loading or Error resource throws
        // ClassCastException. The same data fills both OtpUpdate arguments.
        AddOtpRemFragment.getSharedViewModel(fragment).update(OtpUpdate((module as Resource.Success).data, (module as Resource.Success).data))

        val args = arrayOf<Any?>(AddOtpRemFragment.getSharedViewModel(fragment))
        val first = Synchronized.SynchronizedSetMultimap.read()
        val second = Synchronized.SynchronizedSetMultimap.read()
        val third = Synchronized.SynchronizedSetMultimap.read()
        ViewModelActions.dispatch(first, -162345885, 162345894, Synchronized.SynchronizedSetMultimap.read(), third, args, second)

        AddOtpRemFragment.openOtpOf(fragment, (module as Resource.Success).data)
    }
}
