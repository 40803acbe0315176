package com.dalnedor.android.virtualotp.ui.addotp

import androidx.lifecycle.ViewModelStoreOwner
import o.AddVirtualOtpViewModel
import o.getEdgeEffectFactory

class OnBackPressedDispatcherProvider(private val qualifier: ViewModelStoreOwner, private val provider: () -> getEdgeEffectFactory.write) : () -> AddVirtualOtpViewModel {

    override fun invoke(): AddVirtualOtpViewModel =
        getEdgeEffectFactory(qualifier, provider()).RemoteActionCompatParcelizer(AddVirtualOtpViewModel::class.java)
}
