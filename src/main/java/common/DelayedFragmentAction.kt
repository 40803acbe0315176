// Missing from the first commit: the action that AddVirtualOtpFragment runs 500 ms after scheduling it.
package common

import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment

/**
 * A Runnable that calls AddVirtualOtpFragment.callHandleAction for the fragment given at
 * construction whenever it runs.
 */
class DelayedFragmentAction(private val fragment: AddVirtualOtpFragment) : Runnable {

    override fun run() {
        AddVirtualOtpFragment.callHandleAction(fragment)
    }
}
