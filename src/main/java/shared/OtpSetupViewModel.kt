/*
 * Exposes three LiveData typed read-only but built as MutableLiveData with no initial value, so
 * observers get nothing until one is set. dispatch adds first and second: 4 returns args[0]'s
 * authenticatorResult, and any other sum throws IllegalArgumentException naming it.
 */
package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Missing from the first commit: the view model of AddVirtualOtpFragment's OTP setup: whether the code can be entered,
// the state of the code request and the authenticator's result.
class OtpSetupViewModel : ViewModel() {
    val codeEnabled: LiveData<Boolean> = MutableLiveData()
    val requestState: LiveData<Resource<*>> = MutableLiveData()
    val authenticatorResult: LiveData<Resource<*>> = MutableLiveData()

    companion object {
        /** The static hub: args[0] is the view model; the case is the sum of the first two keys. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
            when (first + second) {
                // Example: first 1 and second 3 give 4; third is ignored, and args[0] must be an
                // OtpSetupViewModel or the cast throws.
                4 -> (args[0] as OtpSetupViewModel).authenticatorResult
                else -> throw IllegalArgumentException("case " + (first + second))
            }
    }
}
