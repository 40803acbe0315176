/*
 * Resolves Retries from the scope linked to the given ComponentCallbacks whenever it is invoked.
 * The qualifier and the parameters supplier are both fixed to null, so the unqualified binding is
 * resolved without parameters.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.Retries
import shared.ScopeResolver

class RetriesProvider(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {
    private val qualifier: Qualifier? = null
    private val parameters: Function0<ParametersHolder?>? = null

    override fun invoke(): Any? =
        ScopeResolver.scopeOf(callbacks).resolve(
            Retries::class,
            qualifier,
            parameters?.invoke()
        )
}
