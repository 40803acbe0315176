package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import shared.DependencyParameters
import shared.DependencyQualifier
import shared.ReaderStore
import shared.ScopeResolver

class AutoValueProvider(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {
    private val qualifier: DependencyQualifier? = null
    private val parameters: Function0<DependencyParameters?>? = null

    override fun invoke(): Any? =
        ScopeResolver.scopeOf(callbacks).resolve(
            ReaderStore::class,
            qualifier,
            parameters?.invoke()
        )
}
