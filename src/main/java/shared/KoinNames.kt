package shared

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier

// The project's names for the served Koin types (see common.KoinNames).
typealias DependencyParameters = ParametersHolder
typealias InjectionParameters = ParametersHolder
typealias DependencyQualifier = org.koin.core.qualifier.Qualifier
typealias InjectionQualifier = org.koin.core.qualifier.Qualifier
typealias NamedQualifier = StringQualifier
typealias ComponentScopes = common.ContainerAccess
typealias ScopeResolver = common.ContainerAccess
typealias ViewModelResolver = common.ViewModelResolver
typealias CreationExtrasOwner = HasDefaultViewModelProviderFactory
typealias Screen = Fragment

/** A screen that hands on itself and its arguments (as common.DialogContract does for dialogs). */
interface ArgumentsScreen {
    fun getScreen(): Screen
    fun getScreenArguments(): Bundle
}
