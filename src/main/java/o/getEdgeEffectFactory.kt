package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The lifecycle view-model provider under another of the project's names (see common.ModelProvider). */
class getEdgeEffectFactory(owner: ViewModelStoreOwner, factory: write) : ViewModelProvider(owner, factory) {
    interface write : ViewModelProvider.Factory

    fun <T : ViewModel> RemoteActionCompatParcelizer(modelClass: Class<T>): T = get(modelClass)
}
