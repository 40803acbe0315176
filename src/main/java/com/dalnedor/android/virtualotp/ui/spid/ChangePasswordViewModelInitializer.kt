package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import o.addNetworkExtrasBundle
import o.getEdgeEffectFactory
import o.getInlineAdaptiveBannerAdSize
import o.getLandscapeInlineAdaptiveBannerAdSize

/**
 * Obtém do escopo associado a [callbacks] a factory [getEdgeEffectFactory.write]
 * usada pelo ChangePasswordFragment
 */

class ChangePasswordViewModelInitializer(
    private val callbacks: ComponentCallbacks,
    private val size: getInlineAdaptiveBannerAdSize?,
    private val provider: (() -> getLandscapeInlineAdaptiveBannerAdSize)?
) : (() -> Any?) {
    /**
     * Same lookup as ReadViewModelInitializer: provider runs on each call, and a null provider
     * passes null instead of its value.
     */
    override operator fun invoke(): Any? = addNetworkExtrasBundle.NS_(this.callbacks)
        .RemoteActionCompatParcelizer(getEdgeEffectFactory.write::class, this.size, this.provider?.invoke())
}
