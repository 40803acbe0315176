/*
 * Supplies a lazily resolved OtpRemRepository: invoke looks the repository up in the Koin scope
 * tied to the given component and passes it any parameters that the optional initializer produces.
 */
package com.dalnedor.android.virtualotp.ui.rem

import android.content.ComponentCallbacks
import common.OtpRemRepository
import common.ScopeResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddOtpRemFragmentLazyProvider(private val componentCallbacks: ComponentCallbacks, private val initializer: Function0<*>?) : Function0<Any?> {
    private val listener: Qualifier? = null

    override fun invoke(): Any? {
        val componentCallbacks = this.componentCallbacks
        val function = initializer
        // The initializer's result is cast to ParametersHolder, so an initializer that returns any
        // other type makes this call throw a ClassCastException; without an initializer no
        // parameters are passed.
        return ScopeResolver.scopeOf(componentCallbacks)
            .get(OtpRemRepository::class, null,
                if (function != null) function.invoke() as ParametersHolder else null)
    }
}
