package com.dalnedor.android.virtualotp.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kotlin.LazyThreadSafetyMode
import common.ContainerAccess
import common.DialogContract
import common.DialogMessenger
import common.DialogViewModel
import common.ExtrasOwner
import common.StoreHolder
import common.TitleHost
import common.ViewModelResolver

abstract class KoinDialogFragment : DialogFragment(), DialogContract {

    // Resolved on first access from this fragment's store and scope
    private val resolvedViewModel: DialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: StoreHolder = this
        val viewModelStore = owner.viewModelStore
        // Prefer the owner's own creation extras when it supplies them; otherwise fall back to
        // this fragment's defaults.
        val extras = if (owner is ExtrasOwner) owner.defaultViewModelCreationExtras
        else defaultViewModelCreationExtras
        ViewModelResolver.resolve(
            DialogViewModel::class, viewModelStore, null, extras, null,
            ContainerAccess.scopeOf(this), null
        )
    }

    override val titleHost: TitleHost
        get() = this

    val viewModel: DialogViewModel
        get() = resolvedViewModel

    /** Shows this dialog's messages on its activity. */
    val messenger: DialogMessenger
        get() = DialogMessenger(this)

    /**
     * When no arguments were set, each read returns a new empty Bundle, so values put into it are
     * not kept.
     */
    override val dialogArguments: Bundle
        get() = arguments ?: Bundle()

    /** What the dialog tells the home screen after its action. */
    fun feedback(): DialogMessenger = messenger
}
