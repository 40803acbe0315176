/*
 * Resolves a ViewModelProvider.Factory from the Koin scope of the given component callbacks, using
 * size as the qualifier.
 */
package com.dalnedor.android.virtualotp.ui.addotp

import android.content.ComponentCallbacks
import common.ContainerAccess
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OnBackPressedDispatcherLambda1(
    private val callbacks: ComponentCallbacks, private val size: Qualifier?, private val provider: (() -> ParametersHolder)?
) : () -> ViewModelProvider.Factory {

    /**
     * provider is invoked on each call, and a null provider passes no parameters.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ContainerAccess.scopeOf(callbacks).get(ViewModelProvider.Factory::class, size, provider?.invoke())
    }
}
