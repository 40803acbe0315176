/*
 * Holds an empty shared view model class; OwnerProducer returns the same ViewModelStoreOwner on
 * every call, so view models come from that owner's store.
 */
package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

object DialogHost {
    /** The view model that a dialog shares with its host. */
    class DialogHostViewModel : ViewModel()
}

/** Gives the fragment whose store keeps a view model. */
class OwnerProducer(private val owner: ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner
}
