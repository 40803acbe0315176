package com.dalnedor.android.virtualotp.ui.rem

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelProvider
import common.ComponentScopes
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Missing from the first commit: the REM screen's lazy lookup of its view-model factory, from the screen's Koin scope
// under its named qualifier, with the screen as parameter.
class `AddOtpRemFragment$InjectViewModelOwner`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: () -> ParametersHolder,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ComponentScopes.scopeOf(callbacks).get(ViewModelProvider.Factory::class, qualifier, parameters()) as ViewModelProvider.Factory
}
