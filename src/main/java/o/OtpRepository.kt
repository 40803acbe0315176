/*
 * Keeps server and local OTP state in step. The && runs the local removal only when the server's
 * response body reports success, so a rejected server delete leaves the OTP stored and returns
 * false. The API is a Lazy, so it is built on first use, and the companion hands that Lazy to code
 * outside the class.
 */
package o

import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import runtime.HiddenDataException

/**
 * The OTPs' operations on the OTP App Services server, kept in step with the local store.
 */
class OtpRepository(
    private val api: Lazy<OtpAppServicesApi>,
    private val store: LogEvent,
) {

    /**
     * Deletes the OTP on the server, then from the local store; true when both did.
     */
    suspend fun deleteOtp(otp: VirtualOTP): Boolean =
        DeleteOtpCoroutine(this, otp).run().body().success && store.remove(otp)

    // The digest of the app's symmetric key: its algorithm and format are hidden strings of the
    // source (app.OtpRepositoryImpl.keyDigest decodes them through the runtime), so it stops here.
    private fun keyDigest(): String = throw HiddenDataException("symmetric key digest")

    companion object {
        @JvmStatic
        fun apiDelegate(repository: OtpRepository): Lazy<OtpAppServicesApi> = repository.api

        /**
         * The members that other classes reach through a computed key: first + high picks the case
         * (0 the symmetric key digest); the other arguments don't count.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, noise: Int, first: Int, spread: Int, low: Int, high: Int, second: Int): Any? {
            // An empty args array, or a first element that is not a repository, throws before any
            // case is chosen.
            val repository = args[0] as OtpRepository
            // Only the sum counts: first 3 with high -3 gives 0, while first 3 with high 0 gives
            // null.
            return when (first + high) {
                0 -> repository.keyDigest()
                else -> null
            }
        }
    }
}
