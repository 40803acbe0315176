/*
 * Looks up an InjectedService in the Koin scope tied to the given component callbacks, with no
 * qualifier.
 */
package com.dalnedor.android.virtualotp.ui.addotp

import android.content.ComponentCallbacks
import common.ContainerAccess
import common.InjectedService
import org.koin.core.parameter.ParametersHolder

// Resolves an [InjectedService] from the scope of the given callbacks.
class LifecycleProvider(
    private val callbacks: ComponentCallbacks, private val provider: (() -> ParametersHolder)?
) : () -> InjectedService {

    /**
     * The parameters function runs on every call; when it is null, no parameters are passed.
     */
    override fun invoke(): InjectedService {
        return ContainerAccess.scopeOf(callbacks).get(InjectedService::class, null, provider?.invoke())
    }
}
