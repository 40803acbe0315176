package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// The project's names for the served Koin, fragment and lifecycle types.
typealias DependencyParameters = ParametersHolder
typealias InjectionParameters = ParametersHolder
typealias Parameters = ParametersHolder
typealias Qualifier = org.koin.core.qualifier.Qualifier
typealias DependencyQualifier = org.koin.core.qualifier.Qualifier
typealias InjectionQualifier = org.koin.core.qualifier.Qualifier
typealias NamedQualifier = StringQualifier
typealias NameQualifier = StringQualifier
typealias StringInjectionQualifier = StringQualifier
typealias ComponentScope = Scope
typealias ScopeHolder = AndroidScopeComponent
typealias BaseFragment = Fragment
typealias StoreHolder = ViewModelStoreOwner
typealias ExtrasOwner = HasDefaultViewModelProviderFactory
typealias ComponentScopes = ContainerAccess
typealias ScopeResolver = ContainerAccess
typealias ScopeProvider = ContainerAccess
typealias TitleHost = Fragment
typealias DialogViewModel = ViewModel

/** What a dialog hands its content: the host that shows its title and its arguments. */
interface DialogContract {
    val titleHost: TitleHost
    val dialogArguments: Bundle
}
