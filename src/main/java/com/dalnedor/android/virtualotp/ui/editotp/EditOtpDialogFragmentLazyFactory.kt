/*
 * Resolves a ViewModelProvider.Factory from the dependency scope of the given component, using the
 * stored qualifier; when the optional function is present, each resolve calls it and passes its
 * result along as the ParametersHolder.
 */
package com.dalnedor.android.virtualotp.ui.editotp

import android.content.ComponentCallbacks

import common.ContainerAccess
import kotlin.jvm.internal.Reflection

import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EditOtpDialogFragmentLazyFactory(
    private val me: ComponentCallbacks,
    private val callbacks: Qualifier,
    private val getViewModelOwner: Function0<*>?,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return ContainerAccess.scopeOf(me)
            .get(
                Reflection.getOrCreateKotlinClass(ViewModelProvider.Factory::class.java),
                callbacks,
                getViewModelOwner?.invoke() as ParametersHolder?
            )
    }
}
