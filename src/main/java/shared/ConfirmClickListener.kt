/*
 * Each click ignores the view, which may be null, and calls AddOtpRemFragment.confirmCode with the
 * fragment captured at construction.
 */
package shared

import android.view.View
import com.dalnedor.android.virtualotp.ui.rem.AddOtpRemFragment

// Missing from the first commit: the REM screen's confirm button listener: it sends the activation code.
class ConfirmClickListener(private val fragment: AddOtpRemFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AddOtpRemFragment.confirmCode(fragment)
    }
}
