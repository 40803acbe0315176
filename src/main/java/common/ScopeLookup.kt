package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The view models of an owner's store, made by the owner's factory ([Tag]). */
class ScopeLookup(owner: ViewModelStoreOwner, tag: Tag) {
    private val provider = ViewModelProvider(owner, tag)

    fun <T : ViewModel> get(type: Class<T>): T = provider.get(type)

    interface Tag : ViewModelProvider.Factory
}

/** A view model that holds a result. */
class ResultSource : ViewModel()

/** A stored flag. */
class FlagStore

object TransportHolder {
    /** Tracks what a transport sends. */
    class Tracker
}
