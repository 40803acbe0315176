/*
 * Passes view model creation to ModelResolver.create, taking the Koin scope out of a
 * DependencyScope; every other argument goes through unchanged.
 */
package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import internal.ModelResolver
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves a view model of [kClass] from its Koin definition in [scope], kept in [store]. */
object ViewModelResolver {
    @JvmStatic
    fun <T : ViewModel> resolve(
        kClass: KClass<T>, store: ViewModelStore, key: String?, extras: CreationExtras,
        qualifier: Qualifier?, scope: DependencyScope, parameters: (() -> ParametersHolder)?
    ): T = ModelResolver.create(kClass, store, key, extras, qualifier, scope.scope, parameters)
}
