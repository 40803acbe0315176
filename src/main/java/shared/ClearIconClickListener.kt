// Missing from the first commit: the clear icon of AddVirtualOtpFragment's app field; a click clears the chosen app.
package shared

import android.view.View
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment

class ClearIconClickListener(private val fragment: AddVirtualOtpFragment) : View.OnClickListener {

    /**
     * Ignores which view was clicked and hands the captured fragment to the static clearSelection,
     * so one listener works on any view it is set on.
     */
    override fun onClick(view: View) {
        AddVirtualOtpFragment.clearSelection(fragment)
    }
}
