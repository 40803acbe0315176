package com.dalnedor.android.virtualotp.ui.spid

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.JobInfoSchedulerService

/**
 * Obtém o ViewModel [JobInfoSchedulerService] a partir de [margins]
 * e da factory fornecida por [provider]
 */

class LifecycleRegistryProvider(
    private val margins: ViewModelStoreOwner,
    private val provider: () -> ViewModelProvider.Factory
): (() -> Any?) {
    /**
     * The factory comes from provider on every invocation, so each call builds a new
     * ViewModelProvider around margins.
     */
    override operator fun invoke(): Any? = ViewModelProvider(this.margins, this.provider.invoke())
        .RemoteActionCompatParcelizer(JobInfoSchedulerService::class.java)
}
