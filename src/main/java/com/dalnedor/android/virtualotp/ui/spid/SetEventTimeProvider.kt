/*
 * Resolves ReaderEvents from the scope of the given ComponentCallbacks on each invocation. It
 * passes a null qualifier and the parameters produced by the supplied function, or null parameters
 * when no function was given.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.ReaderEvents
import shared.ScopeResolver

class SetEventTimeProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: Function0<ParametersHolder?>?
) : Function0<Any?> {

    private val qualifier: Qualifier? = null

    override fun invoke(): Any? =
        ScopeResolver.scopeOf(callbacks).resolve(
            ReaderEvents::class,
            null,
            parameters?.invoke()
        )
}
