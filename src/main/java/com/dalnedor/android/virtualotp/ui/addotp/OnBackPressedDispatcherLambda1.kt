package com.dalnedor.android.virtualotp.ui.addotp

import android.content.ComponentCallbacks
import common.ContainerAccess
import o.getEdgeEffectFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OnBackPressedDispatcherLambda1(
    private val callbacks: ComponentCallbacks, private val size: Qualifier?, private val provider: (() -> ParametersHolder)?
) : () -> getEdgeEffectFactory.write {

    override fun invoke(): getEdgeEffectFactory.write {
        return ContainerAccess.scopeOf(callbacks).get(getEdgeEffectFactory.write::class, size, provider?.invoke())
    }
}
