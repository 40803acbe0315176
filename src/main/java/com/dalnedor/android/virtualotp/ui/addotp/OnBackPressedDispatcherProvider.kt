/*
 * Gets the AddVirtualOtpViewModel held by the given store owner, creating it with the supplied
 * factory.
 */
package com.dalnedor.android.virtualotp.ui.addotp

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.AddVirtualOtpViewModel

class OnBackPressedDispatcherProvider(private val qualifier: ViewModelStoreOwner, private val provider: () -> ViewModelProvider.Factory) : () -> AddVirtualOtpViewModel {

    /**
     * The factory function runs on every call, but ViewModelProvider returns the stored instance
     * when one already exists.
     */
    override fun invoke(): AddVirtualOtpViewModel =
        ViewModelProvider(qualifier, provider()).get(AddVirtualOtpViewModel::class.java)
}
