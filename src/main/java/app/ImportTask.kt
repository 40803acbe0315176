/*
 * Reads the view model's three inputs, passes them to the OTP API's fetchOtp, and turns the
 * Outcome into a Resource: Success carries the VirtualOTP and Failure carries its error. The
 * Resource is wrapped in a one-shot event and posted with postValue, which may be called off the
 * main thread and delivers on it.
 */
package app

import core.Outcome
import androidx.lifecycle.MutableLiveData
import com.dalnedor.android.virtualotp.data.VirtualOTP
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import shared.Resource

// Missing from the first commit: the coroutine that VirtualOtpViewModel.importOtp runs on the work dispatcher: the
// activation code received by PEC is checked on the server with the ID code and PEC address, and the OTP is made
// from the server's answer (ActivationRepository.fetchOtp); the result goes to the OTP events.
internal class ImportTask(private val viewModel: VirtualOtpViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast assumes the events LiveData is a MutableLiveData; any other type throws
        // ClassCastException before the request is made.
        val events = viewModel.otpEventsState() as MutableLiveData<OneShotEvent<Resource<VirtualOTP>>>
        // The !! make a null checked or secondary input throw NullPointerException here, before
        // fetchOtp runs; the import input is passed as is.
        val outcome = viewModel.otpApi.fetchOtp(viewModel.getCheckedInput()!!, viewModel.getSecondaryInput()!!,
            viewModel.getImportInput())
        events.postValue(OneShotEvent(when (outcome) {
            is Outcome.Success -> Resource.Success(outcome.value)
            is Outcome.Failure -> Resource.Failure(outcome.error)
        }))
    }
}
