package o

import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment
import com.dalnedor.trust.otpws.appservices.client.models.UserApp

// Missing from the first commit: hands each user app that the add screen's view model loads to the fragment.
internal class AddOtpUserAppHandler(private val fragment: AddVirtualOtpFragment) : (UserApp) -> Unit {
    override fun invoke(app: UserApp) {
        AddVirtualOtpFragment.onUserAppSelected(fragment, app)
    }
}
