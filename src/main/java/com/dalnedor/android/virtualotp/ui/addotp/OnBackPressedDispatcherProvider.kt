package com.dalnedor.android.virtualotp.ui.addotp

import o.AddVirtualOtpViewModel
import o.getDecoratedBoundsWithMargins
import o.getEdgeEffectFactory

class OnBackPressedDispatcherProvider(private val qualifier: getDecoratedBoundsWithMargins, private val provider: () -> getEdgeEffectFactory.write) : () -> AddVirtualOtpViewModel {

    override fun invoke(): AddVirtualOtpViewModel =
        getEdgeEffectFactory(qualifier, provider()).RemoteActionCompatParcelizer(AddVirtualOtpViewModel::class.java)
}
