/*
 * Each click ignores the possibly null view and calls AddOtpRemFragment.triggerReload on the
 * fragment captured when the listener was built.
 */
package shared

import android.view.View
import com.dalnedor.android.virtualotp.ui.rem.AddOtpRemFragment

// Missing from the first commit: the REM screen's request button listener: it sends the ID code, PEC address and label.
class RequestClickListener(private val fragment: AddOtpRemFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AddOtpRemFragment.triggerReload(fragment)
    }
}
