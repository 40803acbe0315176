/*
 * Implements (Boolean) -> Unit as a class so it can be passed as a lambda. It forwards each value,
 * with the captured fragment, to the fragment's static handler.
 */
package o

import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment

// Missing from the first commit: hands each change of the add screen's submit state to the fragment.
internal class AddOtpStateHandler(private val fragment: AddVirtualOtpFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        AddVirtualOtpFragment.onStateChanged(fragment, enabled)
    }
}
