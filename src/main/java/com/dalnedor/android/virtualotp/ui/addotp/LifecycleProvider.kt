package com.dalnedor.android.virtualotp.ui.addotp

import android.content.ComponentCallbacks
import common.InjectedService
import o.addNetworkExtrasBundle
import o.getLandscapeInlineAdaptiveBannerAdSize

// Resolves an [InjectedService] from the scope of the given callbacks.
class LifecycleProvider(
    private val callbacks: ComponentCallbacks, private val provider: (() -> getLandscapeInlineAdaptiveBannerAdSize)?
) : () -> InjectedService {

    override fun invoke(): InjectedService {
        return addNetworkExtrasBundle.NS_(callbacks).RemoteActionCompatParcelizer(InjectedService::class, null, provider?.invoke())
    }
}
