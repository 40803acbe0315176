/*
 * Calls the OTP API's checkUserRem with the checked input as ID code, the secondary input as PEC
 * address and the primary input as label. It then posts a one-shot event: Success(Unit), which
 * drops the returned SuccessInfo, or Failure with the error.
 */
package app

import core.Outcome
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import shared.Resource

// Missing from the first commit: the coroutine that VirtualOtpViewModel.submit runs on the work dispatcher: the REM
// check of the ID code, PEC address and label on the server (which sends the activation code by PEC); its result goes
// to the submit events.
internal class SubmitTask(private val viewModel: VirtualOtpViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val events = viewModel.submitEventsState() as MutableLiveData<OneShotEvent<Resource<Unit>>>
        // The !! run before the request, so a null input throws here and no event is posted.
        val outcome = viewModel.otpApi.checkUserRem(viewModel.getCheckedInput()!!, viewModel.getSecondaryInput()!!,
            viewModel.getPrimaryInput()!!)
        events.postValue(OneShotEvent(when (outcome) {
            is Outcome.Success -> Resource.Success(Unit)
            is Outcome.Failure -> Resource.Failure(outcome.error)
        }))
    }
}
