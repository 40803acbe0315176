package o

import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo

/**
 * The app's side of the OTP App Services REST service: its API client, made on first use.
 */
class AppServicesRepository(private val api: Lazy<OtpAppServicesApi>) {

    /** Asks the service to change user [userId]'s password; its answer says whether it did. */
    suspend fun changePassword(userId: Long, oldPassword: String, newPassword: String): SuccessInfo =
        ChangePasswordCoroutine(this, userId, oldPassword.toByteArray(), newPassword.toByteArray())().body()

    companion object {
        @JvmStatic
        fun apiLazy(repository: AppServicesRepository): Lazy<OtpAppServicesApi> = repository.api
    }
}
