/*
 * Works as a no-argument function that, on each call, asks the container scope tied to callbacks
 * for a ViewModelProvider.Factory, with size as the optional qualifier.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import common.ContainerAccess
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Obtém do escopo associado a [callbacks] a factory [ViewModelProvider.Factory]
 * usada pelo [BarcodeReaderFragment]
 */

class ReadViewModelInitializer(
    private val callbacks: ComponentCallbacks,
    private val size: Qualifier?,
    private val provider: (() -> ParametersHolder)?
) : (() -> Any?) {
    /**
     * Parameters come from provider only when it is set; otherwise get receives null parameters.
     */
    override operator fun invoke(): Any? = ContainerAccess.scopeOf(this.callbacks)
        .get(ViewModelProvider.Factory::class, this.size, this.provider?.invoke())
}
