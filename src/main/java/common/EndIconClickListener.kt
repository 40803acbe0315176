// Missing from the first commit: the custom end icon of AddVirtualOtpFragment's input; a click cancels the input.
package common

import android.view.View
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment

/**
 * A click listener that calls AddVirtualOtpFragment.callHandleCancel for its fragment on any
 * click, whatever view was clicked.
 */
class EndIconClickListener(private val fragment: AddVirtualOtpFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        AddVirtualOtpFragment.callHandleCancel(fragment)
    }
}
