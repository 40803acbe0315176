package com.dalnedor.android.virtualotp.ui.rem

import android.content.ComponentCallbacks
import common.DependencyParameters
import common.DependencyQualifier
import common.OtpRemRepository
import common.ScopeResolver

class AddOtpRemFragmentLazyProvider(private val componentCallbacks: ComponentCallbacks, private val initializer: Function0<*>?) : Function0<Any?> {
    private val listener: DependencyQualifier? = null

    override fun invoke(): Any? {
        val componentCallbacks = this.componentCallbacks
        val function = initializer
        return ScopeResolver.scopeOf(componentCallbacks)
            .get(OtpRemRepository::class, null,
                if (function != null) function.invoke() as DependencyParameters else null)
    }
}
