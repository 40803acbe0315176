/*
 * Runs the SPID activation lookup and exposes its progress. requestVirtualOtp sends Loading on
 * otpState, then in viewModelScope asks for the scanned code's user app and stores the reply body
 * in virtualOtp before sending Success, or sends Failure with the exception. Observers should read
 * getVirtualOtp after Success, because it is set in the same step. activationState is private and
 * is reached only through the companion's dispatch.
 */
package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnedor.android.virtualotp.data.QRCodeData
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import kotlinx.coroutines.launch
import o.AppServicesRepository
import o.userAppRequest

/**
 * The SPID activation screen: asks the service for the user app of the scanned QR code's user,
 * the virtual OTP to activate.
 */
class ActivateSpidViewModel(
    private val repository: AppServicesRepository,
    private val qrCodeData: QRCodeData
) : ViewModel() {
    private val activationState = MutableObservableData<RequestState>()
    private val userApp = MutableObservableData<UserApp>()
    private val otpState = MutableObservableData<RequestState>()
    private var virtualOtp: UserApp? = null

    fun getUserApp(): MutableObservableData<UserApp> = userApp

    fun getOtpState(): MutableObservableData<RequestState> = otpState

    fun getVirtualOtp(): UserApp? = virtualOtp

    /** Loading, then Success once the user app is kept as the virtual OTP, or Failure. */
    fun requestVirtualOtp() {
        // Loading is sent before the coroutine starts, so observers see it even if the request
        // ends at once.
        otpState.send(RequestState.Loading)
        viewModelScope.launch {
            otpState.send(
                try {
                    virtualOtp = userAppRequest(repository, qrCodeData.idUser)().body()
                    RequestState.Success
                } catch (e: Exception) {
                    // Any Exception becomes Failure, and virtualOtp keeps its earlier value.
                    RequestState.Failure(e)
                }
            )
        }
    }

    companion object {
        /** The static hub: args[0] is the view model; the case is the sum of the third and last keys. */
        @JvmStatic
        fun dispatch(saltA: Int, saltB: Int, keyA: Int, args: Array<Any?>, saltC: Int, saltD: Int, keyB: Int): Any? =
            when (keyA + keyB) {
                // For example, keyA 0 and keyB 1 return activationState; any other sum throws with
                // the sum in its message.
                1 -> (args[0] as ActivateSpidViewModel).activationState
                else -> throw IllegalArgumentException("case " + (keyA + keyB))
            }
    }
}
