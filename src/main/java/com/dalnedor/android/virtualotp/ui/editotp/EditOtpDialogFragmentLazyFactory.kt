package com.dalnedor.android.virtualotp.ui.editotp

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Reflection

import o.addNetworkExtrasBundle
import o.getEdgeEffectFactory
import o.getInlineAdaptiveBannerAdSize
import o.getLandscapeInlineAdaptiveBannerAdSize

class EditOtpDialogFragmentLazyFactory(
    private val me: ComponentCallbacks,
    private val callbacks: getInlineAdaptiveBannerAdSize,
    private val getViewModelOwner: Function0<*>?,
) : Function0<getEdgeEffectFactory.write> {

    override fun invoke(): getEdgeEffectFactory.write {
        return addNetworkExtrasBundle.NS_(me)
            .RemoteActionCompatParcelizer(
                Reflection.getOrCreateKotlinClass(getEdgeEffectFactory.write::class.java),
                callbacks,
                getViewModelOwner?.invoke() as getLandscapeInlineAdaptiveBannerAdSize?
            )
    }
}
