package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

// The project's names for the served Koin and lifecycle types that CurrentTime uses.
typealias BaseAdView = ParametersHolder
typealias PreserveFocusAfterLayout = CreationExtras
typealias ExceptionLabel = SavedStateHandle

// The names that the screens' view-model lookups use.
typealias getDecoratedBoundsWithMargins = ViewModelStoreOwner
typealias getInlineAdaptiveBannerAdSize = Qualifier
typealias getLandscapeInterscrollerAdSize = StringQualifier
typealias getLandscapeInlineAdaptiveBannerAdSize = ParametersHolder
typealias addNetworkExtrasBundle = common.ContainerAccess

/** Builds the SavedStateHandle of a view model from its creation extras. */
object FindViewHolderForLayoutPosition {
    @JvmStatic
    fun wrap(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
