package com.dalnedor.android.virtualotp.ui.spid

import android.content.ComponentCallbacks
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.functions.Function0
import shared.DependencyParameters
import shared.DependencyQualifier
import shared.ScopeResolver

class FutureProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: Function0<DependencyParameters?>?
) : Function0<Any?> {

    override fun invoke(): Any? =
        ScopeResolver.scopeOf(callbacks).resolve(
            ListenableFuture::class,
            qualifier,
            parameters?.invoke()
        )
}
