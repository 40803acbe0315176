package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The lifecycle view-model provider under another of the project's names (see common.ModelProvider). */
class ViewModelLoader(owner: ViewModelStoreOwner, factory: Factory) : ViewModelProvider(owner, factory) {
    interface Factory : ViewModelProvider.Factory

    fun <T : ViewModel> load(modelClass: Class<T>): T = get(modelClass)
}
