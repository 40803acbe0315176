/*
 * Shows the generic error text under the error title through UiHelper.showError; getString needs
 * the fragment attached to a context.
 */
package common

import androidx.fragment.app.Fragment
import com.dalnedor.android.virtualotp.R

// Missing from the first commit: what AddVirtualOtpFragment reports a failed request through: the generic error,
// shown by the message service of its activity.
class ErrorReporter(private val fragment: Fragment) {
    fun showGenericError() {
        UiHelper.showError(fragment, fragment.getString(R.string.error_generic), fragment.getString(R.string.dialog_error_title))
    }
}
