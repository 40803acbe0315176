/*
 * Resolves a ListenableFuture from the scope of the given ComponentCallbacks each time it is
 * invoked. The supplied qualifier picks the binding, and the parameters function, when present, is
 * called again on every invocation to build that call's parameters.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.ScopeResolver

class FutureProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder?>?
) : Function0<Any?> {

    override fun invoke(): Any? =
        ScopeResolver.scopeOf(callbacks).resolve(
            ListenableFuture::class,
            qualifier,
            parameters?.invoke()
        )
}
