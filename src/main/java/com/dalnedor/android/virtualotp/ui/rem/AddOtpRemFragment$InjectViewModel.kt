package com.dalnedor.android.virtualotp.ui.rem

import app.VirtualOtpViewModel
import common.ModelProvider
import shared.ViewModelHost

// Missing from the first commit: the REM screen's lazy view model, made by its factory and kept by the screen.
class `AddOtpRemFragment$InjectViewModel`(
    private val host: ViewModelHost,
    private val factory: () -> ModelProvider.Factory,
) : () -> VirtualOtpViewModel {
    override fun invoke(): VirtualOtpViewModel = ModelProvider(host, factory()).get(VirtualOtpViewModel::class.java)
}
