package com.dalnedor.android.virtualotp.ui.editotp

import android.content.ComponentCallbacks

import common.ContainerAccess
import kotlin.jvm.internal.Reflection

import o.getEdgeEffectFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EditOtpDialogFragmentLazyFactory(
    private val me: ComponentCallbacks,
    private val callbacks: Qualifier,
    private val getViewModelOwner: Function0<*>?,
) : Function0<getEdgeEffectFactory.write> {

    override fun invoke(): getEdgeEffectFactory.write {
        return ContainerAccess.scopeOf(me)
            .get(
                Reflection.getOrCreateKotlinClass(getEdgeEffectFactory.write::class.java),
                callbacks,
                getViewModelOwner?.invoke() as ParametersHolder?
            )
    }
}
