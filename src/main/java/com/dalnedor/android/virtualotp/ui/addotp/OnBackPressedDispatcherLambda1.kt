package com.dalnedor.android.virtualotp.ui.addotp

import android.content.ComponentCallbacks
import o.addNetworkExtrasBundle
import o.getEdgeEffectFactory
import o.getInlineAdaptiveBannerAdSize
import o.getLandscapeInlineAdaptiveBannerAdSize

class OnBackPressedDispatcherLambda1(
    private val callbacks: ComponentCallbacks, private val size: getInlineAdaptiveBannerAdSize?, private val provider: (() -> getLandscapeInlineAdaptiveBannerAdSize)?
) : () -> getEdgeEffectFactory.write {

    override fun invoke(): getEdgeEffectFactory.write {
        return addNetworkExtrasBundle.NS_(callbacks).RemoteActionCompatParcelizer(getEdgeEffectFactory.write::class, size, provider?.invoke())
    }
}
