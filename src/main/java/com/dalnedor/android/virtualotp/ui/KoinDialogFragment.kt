/*
 * Base for dialogs that get a ViewModel from a dependency container. The first read of viewModel
 * resolves it once from this fragment's store, creation extras and scope, with no locking, so it
 * should be read from one thread. Subclasses also get the arguments, a title host and a messenger.
 */
package com.dalnedor.android.virtualotp.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.LazyThreadSafetyMode
import common.ContainerAccess
import common.DialogContract
import common.DialogMessenger
import common.ViewModelResolver

abstract class KoinDialogFragment : DialogFragment(), DialogContract {

    // Resolved on first access from this fragment's store and scope
    private val resolvedViewModel: ViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = this
        val viewModelStore = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else defaultViewModelCreationExtras
        ViewModelResolver.resolve(
            ViewModel::class, viewModelStore, null, extras, null,
            ContainerAccess.scopeOf(this), null
        )
    }

    override val titleHost: Fragment
        get() = this

    val viewModel: ViewModel
        get() = resolvedViewModel

    /** Shows this dialog's messages on its activity. */
    val messenger: DialogMessenger
        get() = DialogMessenger(this)

    /**
     * Falls back to a new empty Bundle on each read, so values put into it are not kept.
     */
    override val dialogArguments: Bundle
        get() = arguments ?: Bundle()

    /** What the dialog tells the home screen after its action. */
    fun feedback(): DialogMessenger = messenger
}
