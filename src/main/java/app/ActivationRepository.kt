/*
 * Turns App Services calls into results for the REM screens. checkUserRem and handleOtp each build
 * a call and run it through requestOtp, which invokes it on this repository and returns the
 * response body; that body is wrapped in Outcome.Success. Any Exception is logged through
 * ErrorLogger and returned as Outcome.Failure instead of thrown. checkActivationCodeRem forwards
 * straight to requestActivationCodeCheck and hands back the raw response. The cipher is held only
 * to be handed out by cipherOf.
 */
package app

import core.Outcome
import activation.requestActivationCodeCheck
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.CheckActivationCodeRemResult
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import o.AppServicesRepository
import o.CheckUserRemCoroutine
import o.DeleteOtpLambda
import o.OtpRepository

// Missing from the first commit: the REM activation's side of the OTP App Services server (the REM view model's
// OtpApi): the ID code and PEC check, the activation code check that fetchOtp makes, and the delete of a REM OTP,
// through the app's REST client holders.
class ActivationRepository(
    private val services: AppServicesRepository,
    private val otps: OtpRepository,
    private val cipher: ActivationCipher,
) {

    /** Asks the server to send the activation code of [idCode] to [pecEmail], for an OTP named [label]. */
    suspend fun checkUserRem(idCode: String, pecEmail: String, label: String): Outcome<SuccessInfo> =
        try {
            // String.toByteArray encodes UTF-8 by default, so the server receives the three values
            // as UTF-8 bytes.
            Outcome.Success(requestOtp(this) {
                CheckUserRemCoroutine(services, idCode.toByteArray(), pecEmail.toByteArray(), label.toByteArray()).checkUser()
            })
        } catch (e: Exception) {
            ErrorLogger.log(e)
            Outcome.Failure(e)
        }

    /**
     * Has no try and no body(), so the caller gets the full HttpResponse and any exception thrown
     * by the check.
     */
    suspend fun checkActivationCodeRem(idCode: ByteArray, pecEmail: ByteArray, activationCode: ByteArray): HttpResponse<CheckActivationCodeRemResult> =
        requestActivationCodeCheck(services, idCode, pecEmail, activationCode)

    /** Deletes the REM OTP [otp] on the server. */
    suspend fun handleOtp(otp: VirtualOTP): Outcome<SuccessInfo> =
        try {
            // DeleteOtpLambda is built with the OTP repository and invoked at once; its response
            // goes through requestOtp just like checkUserRem's.
            Outcome.Success(requestOtp(this) { DeleteOtpLambda(otps, otp)() })
        } catch (e: Exception) {
            ErrorLogger.log(e)
            Outcome.Failure(e)
        }

    companion object {
        /**
         * JvmStatic lets Java code reach the private cipher as ActivationRepository.cipherOf(...)
         * without going through Companion.
         */
        @JvmStatic
        fun cipherOf(repository: ActivationRepository): ActivationCipher = repository.cipher

        /** Makes the call and gives the body of its answer. */
        suspend fun <T : Any> requestOtp(repository: ActivationRepository, call: suspend ActivationRepository.() -> HttpResponse<T>): T =
            repository.call().body()
    }
}
