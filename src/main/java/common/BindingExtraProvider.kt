/*
 * When invoked, returns AddVirtualOtpFragment.secondInputLayout for the fragment given at
 * construction, which suits a lazy initializer.
 */
package common

import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment

// Missing from the first commit: the lazy initializer of a view of AddVirtualOtpFragment: its second input layout.
class BindingExtraProvider(private val fragment: AddVirtualOtpFragment) : () -> Any? {
    override fun invoke(): Any? = AddVirtualOtpFragment.secondInputLayout(fragment)
}
