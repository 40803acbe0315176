/*
 * Turns message resources and ErrorInfo values into UiHelper.showError calls for a fragment, and
 * tells MainActivity about a stored change.
 */
package common

import androidx.fragment.app.Fragment
import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.R

/** Shows a dialog fragment's messages through the message service of its activity. */
class DialogMessenger(private val fragment: Fragment) {
    /**
     * getString needs an attached fragment; a detached one throws.
     */
    fun showMessage(message: Int) {
        UiHelper.showError(fragment, fragment.getString(message))
    }

    /** The dialog's change is stored: the home screen's list is read again. */
    fun showChanged() {
        (fragment.activity as? MainActivity)?.onFragmentEvent()
    }

    fun showError() {
        showMessage(R.string.error_edit_otp)
    }

    fun showError(error: ErrorInfo) {
        UiHelper.showError(fragment, error.message, fragment.getString(error.titleRes))
    }
}
