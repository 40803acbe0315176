/*
 * Acts as a (UserApp?) -> Unit that forwards each non-null app, with the fragment captured at
 * construction, to the fragment's static selection handler.
 */
package o

import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment
import com.dalnedor.trust.otpws.appservices.client.models.UserApp

// Missing from the first commit: hands each user app that the add screen's view model loads to the fragment
// (no app loaded: nothing to hand on).
internal class AddOtpUserAppHandler(private val fragment: AddVirtualOtpFragment) : (UserApp?) -> Unit {
    override fun invoke(app: UserApp?) {
        if (app != null) {
            AddVirtualOtpFragment.onUserAppSelected(fragment, app)
        }
    }
}
