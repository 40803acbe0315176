package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import o.addNetworkExtrasBundle
import o.getEdgeEffectFactory
import o.getInlineAdaptiveBannerAdSize
import o.getLandscapeInlineAdaptiveBannerAdSize

/**
 * Obtém do escopo associado a [callbacks] a factory [getEdgeEffectFactory.write]
 * usada pelo [BarcodeReaderFragment]
 */

class ReadViewModelInitializer(
    private val callbacks: ComponentCallbacks,
    private val size: getInlineAdaptiveBannerAdSize?,
    private val provider: (() -> getLandscapeInlineAdaptiveBannerAdSize)?
) : (() -> Any?) {
    /**
     * The provider is invoked on each call, not at construction; when it is null, null is passed
     * in its place next to size.
     */
    override operator fun invoke(): Any? = addNetworkExtrasBundle.NS_(this.callbacks)
        .RemoteActionCompatParcelizer(getEdgeEffectFactory.write::class, this.size, this.provider?.invoke())
}
