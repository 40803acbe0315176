/*
 * Runs on each start of its owner. In the owner's lifecycle scope it loads the stored OTPs. When
 * some remain, it fetches the push token and passes it as bytes, with those OTPs, to
 * UpdateFcmTokenContinuation. The companion groups OTPs by user into request models, keeping the
 * order in which users first appear.
 */
package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.TokenSource
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.models.IdUserWithIdOtpList
import core.Outcome
import kotlinx.coroutines.launch

/**
 * When its owner starts and the user has OTPs, sends the push registration token with the OTPs
 * of each user to the OTP services (updateFcmTokenWithIdUser).
 */
class OtpServicesObserver(
    private val api: Lazy<OtpAppServicesApi>,
    private val tokens: TokenSource,
    private val otps: LogEvent
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // The lifecycle scope cancels this work when the owner is destroyed.
        owner.lifecycleScope.launch {
            // A failed findAll counts as no OTPs, and negative ids are dropped, so ids 4 and -1
            // leave only 4.
            val stored = (otps.findAll() as? Outcome.Success)?.value.orEmpty().filter { it.id >= 0 }
            if (stored.isNotEmpty()) {
                UpdateFcmTokenContinuation(this@OtpServicesObserver, tokens.fetchToken().toByteArray(), stored)()
            }
        }
    }

    companion object {
        @JvmStatic
        fun apiLazyOf(observer: OtpServicesObserver): Lazy<OtpAppServicesApi> = observer.api

        // The OTPs' token ids grouped by their user.
        @JvmStatic
        fun mapVirtualOtps(list: List<VirtualOTP>): List<IdUserWithIdOtpList> =
            list.groupBy { it.userId }.map { (user, otps) -> IdUserWithIdOtpList(user.toInt(), otps.map { it.idToken.toInt() }) }
    }
}
