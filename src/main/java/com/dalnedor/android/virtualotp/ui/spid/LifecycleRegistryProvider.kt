package com.dalnedor.android.virtualotp.ui.spid

import androidx.lifecycle.ViewModelStoreOwner
import o.JobInfoSchedulerService
import o.getEdgeEffectFactory

/**
 * Obtém o ViewModel [JobInfoSchedulerService] a partir de [margins]
 * e da factory fornecida por [provider]
 */

class LifecycleRegistryProvider(
    private val margins: ViewModelStoreOwner,
    private val provider: () -> getEdgeEffectFactory.write
): (() -> Any?) {
    /**
     * The factory comes from provider on every invocation, so each call builds a new
     * getEdgeEffectFactory around margins.
     */
    override operator fun invoke(): Any? = getEdgeEffectFactory(this.margins, this.provider.invoke())
        .RemoteActionCompatParcelizer(JobInfoSchedulerService::class.java)
}
