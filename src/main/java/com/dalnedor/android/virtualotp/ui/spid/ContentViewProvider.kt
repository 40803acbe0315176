/*
 * Resolves the ReaderComponents.ContentSource binding from the scope of the given
 * ComponentCallbacks on each invocation. The qualifier is null and no parameters are passed, so
 * the unqualified binding is used.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import shared.ReaderComponents
import shared.ScopeResolver

class ContentViewProvider(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {
    private val qualifier: Qualifier? = null

    override fun invoke(): Any? =
        ScopeResolver.scopeOf(callbacks).resolve(
            ReaderComponents.ContentSource::class,
            qualifier,
            null
        )
}
