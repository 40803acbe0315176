package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import shared.DependencyParameters
import shared.DependencyQualifier
import shared.ReaderEvents
import shared.ScopeResolver

class SetEventTimeProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: Function0<DependencyParameters?>?
) : Function0<Any?> {

    private val qualifier: DependencyQualifier? = null

    override fun invoke(): Any? =
        ScopeResolver.scopeOf(callbacks).resolve(
            ReaderEvents::class,
            null,
            parameters?.invoke()
        )
}
