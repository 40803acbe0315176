package common

import androidx.lifecycle.ViewModel

object DialogHost {
    /** The view model that a dialog shares with its host. */
    class DialogHostViewModel : ViewModel()
}

/** Gives the fragment whose store keeps a view model. */
class OwnerProducer(private val owner: StoreHolder) : () -> StoreHolder {
    override fun invoke(): StoreHolder = owner
}
