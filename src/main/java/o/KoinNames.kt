package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder

// The project's names for the served Koin and lifecycle types that CurrentTime uses.
typealias BaseAdView = ParametersHolder
typealias PreserveFocusAfterLayout = CreationExtras
typealias ExceptionLabel = SavedStateHandle

/** Builds the SavedStateHandle of a view model from its creation extras. */
object FindViewHolderForLayoutPosition {
    @JvmStatic
    fun wrap(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
