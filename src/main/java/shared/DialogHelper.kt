/*
 * showConnectionError reads the no-internet string through the fragment, which must be attached
 * for getString, and hands it to UiHelper.showError.
 */
package shared

import androidx.fragment.app.Fragment
import com.dalnedor.android.virtualotp.R
import common.UiHelper

// Missing from the first commit: the REM screen's dialog for a request that found no connection.
class DialogHelper(private val fragment: Fragment) {
    fun showConnectionError() {
        UiHelper.showError(fragment, fragment.getString(R.string.error_no_internet_connection))
    }
}
