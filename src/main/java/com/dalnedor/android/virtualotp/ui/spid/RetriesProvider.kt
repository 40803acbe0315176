package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import shared.DependencyParameters
import shared.DependencyQualifier
import shared.Retries
import shared.ScopeResolver

class RetriesProvider(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {
    private val qualifier: DependencyQualifier? = null
    private val parameters: Function0<DependencyParameters?>? = null

    override fun invoke(): Any? =
        ScopeResolver.scopeOf(callbacks).resolve(
            Retries::class,
            qualifier,
            parameters?.invoke()
        )
}
