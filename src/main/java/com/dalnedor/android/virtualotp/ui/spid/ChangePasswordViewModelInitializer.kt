/*
 * Works as a no-argument function that, on each call, asks the container scope tied to callbacks
 * for a ViewModelProvider.Factory, passing the optional qualifier size to get.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import common.ContainerAccess
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Obtém do escopo associado a [callbacks] a factory [ViewModelProvider.Factory]
 * usada pelo ChangePasswordFragment
 */

class ChangePasswordViewModelInitializer(
    private val callbacks: ComponentCallbacks,
    private val size: Qualifier?,
    private val provider: (() -> ParametersHolder)?
) : (() -> Any?) {
    /**
     * provider is called only when it is non-null, so parameters are built fresh on each call; a
     * null provider passes null parameters instead.
     */
    override operator fun invoke(): Any? = ContainerAccess.scopeOf(this.callbacks)
        .get(ViewModelProvider.Factory::class, this.size, this.provider?.invoke())
}
