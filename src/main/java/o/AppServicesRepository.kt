/*
 * Turns each App Services call into a request object built from this repository and byte-array
 * arguments, then unwraps the response body. The Outcome methods catch every Exception and return
 * Failure, while changePassword lets errors reach its caller. Strings are converted with
 * toByteArray, which uses UTF-8, and null ids or codes go out as empty arrays.
 */
package o

import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPFeatures
import core.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import otp.CheckUserRequest
import runtime.HiddenDataException
import support.VirtualOtpPair

/**
 * The app's side of the OTP App Services REST service: its API client, made on first use.
 */
class AppServicesRepository(private val api: Lazy<OtpAppServicesApi>) {

    /** Asks the service to change user [userId]'s password; its answer says whether it did. */
    suspend fun changePassword(userId: Long, oldPassword: String, newPassword: String): SuccessInfo =
        ChangePasswordCoroutine(this, userId, oldPassword.toByteArray(), newPassword.toByteArray())().body()

    /** Looks up the user with fiscal code [idCode] and [mobilePhone] (checkUser). */
    suspend fun findUser(idCode: String?, mobilePhone: String): Outcome<UserApp> = try {
        // A null idCode becomes an empty array, so the request is still sent.
        Outcome.Success(CheckUserRequest(this, (idCode ?: "").toByteArray(), mobilePhone.toByteArray()).invoke().body())
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    /** Has the service send user [idUser] the activation code by SMS (sendActivationCode). */
    suspend fun activateUser(idUser: Int): Outcome<SuccessInfo> = try {
        val info = ActivationCodeSender(this, idUser.toLong()).send().body()
        // A reply with success false becomes a Failure carrying the service's message, so callers
        // handle a single failure shape.
        if (info.success) Outcome.Success(info) else Outcome.Failure(IllegalStateException(info.message))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    /**
     * Enrols user [userId]'s OTP pair with [activationCode] and the device's key [secret]
     * (enrollVirtualOTPToken); the answer's device OTP XML gives the pair, read as
     * VirtualOTP.Factory.fromUserApp reads it.
     */
    suspend fun requestOtps(activationCode: String?, userId: Int, secret: String?): Outcome<VirtualOtpPair> = try {
        // The lambda hands the current continuation to the request object. It either returns the
        // response at once or suspends until that continuation resumes.
        val features = suspendCoroutineUninterceptedOrReturn<HttpResponse<VirtualOTPFeatures>> {
            EnrollVirtualOtpTokenContinuation(this, userId.toLong(), (activationCode ?: "").toByteArray(), null,
                (secret ?: "").toByteArray(), it).invoke(it)
        }.body()
        val otps = shouldReMeasureChild.setContentView(features.cryptedDeviceOtpXml?.value)
            .map { VirtualOTP.Factory.fromChild(it, it.kind == startSmoothScroll.OtpGenerator, true, true) }
        // Needs at least two parsed entries: fewer throw IndexOutOfBoundsException, which the
        // catch below turns into Failure, and entries beyond the second are dropped.
        Outcome.Success(VirtualOtpPair.of(otps[0], otps[1]))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    /**
     * Confirms the enrolled pair (finalizeEnrollVirtualOTPToken): the request carries the digest of the
     * app's symmetric key, whose algorithm and format the source hides (see OtpRepository), so it stops here.
     */
    suspend fun confirmOtps(pair: VirtualOtpPair): Outcome<SuccessInfo> =
        throw HiddenDataException("symmetric key digest")

    companion object {
        // JvmStatic lets Java code reach the private api through a static call.
        @JvmStatic
        fun apiLazy(repository: AppServicesRepository): Lazy<OtpAppServicesApi> = repository.api
    }
}
