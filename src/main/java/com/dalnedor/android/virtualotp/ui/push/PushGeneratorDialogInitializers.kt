package com.dalnedor.android.virtualotp.ui.push

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import app.PeriodCountdown
import common.ContainerAccess
import common.DialogHost
import common.ErrorMessage
import common.InjectionParameters
import common.InjectionQualifier
import common.PushGeneratorViewModel
import common.StoreHolder
import common.ViewModelResolver

/** The dialog's host view model, by its qualifier and with the dialog as parameter. */
internal class PushGeneratorDialogHostInitializer(
    private val context: ComponentCallbacks,
    private val qualifier: InjectionQualifier,
    private val parameters: () -> InjectionParameters
) : () -> DialogHost.DialogHostViewModel {
    override fun invoke(): DialogHost.DialogHostViewModel =
        ContainerAccess.scopeOf(context).get(DialogHost.DialogHostViewModel::class, qualifier, parameters())
}

/** The dialog's view model, kept in the store of the produced owner. */
internal class PushGeneratorDialogViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> StoreHolder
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
