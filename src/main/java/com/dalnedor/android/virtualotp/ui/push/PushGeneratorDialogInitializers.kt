package com.dalnedor.android.virtualotp.ui.push

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.PeriodCountdown
import common.ContainerAccess
import common.DialogHost
import common.ErrorMessage
import common.PushGeneratorViewModel
import common.ViewModelResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** The dialog's host view model, by its qualifier and with the dialog as parameter. */
internal class PushGeneratorDialogHostInitializer(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: () -> ParametersHolder
) : () -> DialogHost.DialogHostViewModel {
    override fun invoke(): DialogHost.DialogHostViewModel =
        ContainerAccess.scopeOf(context).get(DialogHost.DialogHostViewModel::class, qualifier, parameters())
}

/** The dialog's view model, kept in the store of the produced owner. */
internal class PushGeneratorDialogViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> PushGeneratorViewModel {
    override fun invoke(): PushGeneratorViewModel = ViewModelResolver.resolve(
        PushGeneratorViewModel::class, ownerProducer().viewModelStore, null, fragment.defaultViewModelCreationExtras,
        null, ContainerAccess.scopeOf(fragment), null
    )
}

/** The countdown whose periods renew the shown code. */
internal class PushGeneratorDialogRegistryInitializer(private val context: ComponentCallbacks) : () -> PeriodCountdown {
    override fun invoke(): PeriodCountdown = ContainerAccess.scopeOf(context).get(PeriodCountdown::class, null, null)
}

internal class PushGeneratorDialogErrorBuilderInitializer(private val context: ComponentCallbacks) :
    () -> ErrorMessage.Builder {
    override fun invoke(): ErrorMessage.Builder =
        ContainerAccess.scopeOf(context).get(ErrorMessage.Builder::class, null, null)
}
