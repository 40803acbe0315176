package common

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The lifecycle view-model provider under the project's name, with its factory type. */
class ModelProvider(owner: ViewModelStoreOwner, factory: Factory) : ViewModelProvider(owner, factory) {
    interface Factory : ViewModelProvider.Factory
}
