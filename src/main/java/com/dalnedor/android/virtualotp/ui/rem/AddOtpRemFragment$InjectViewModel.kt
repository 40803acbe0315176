package com.dalnedor.android.virtualotp.ui.rem

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.VirtualOtpViewModel

// Missing from the first commit: the REM screen's lazy view model, made by its factory and kept by the screen.
class `AddOtpRemFragment$InjectViewModel`(
    private val host: ViewModelStoreOwner,
    private val factory: () -> ViewModelProvider.Factory,
) : () -> VirtualOtpViewModel {
    override fun invoke(): VirtualOtpViewModel = ViewModelProvider(host, factory()).get(VirtualOtpViewModel::class.java)
}
