/*
 * Plugs a Koin scope into the ViewModelProvider.Factory contract, so the view model comes from a
 * Koin definition rather than a constructor call.
 */
package internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import o.CurrentTime
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates the view model of [kClass] from its definition in [scope]; the definition's parameters
 * also answer a SavedStateHandle built from the creation extras.
 */
class ScopedModelFactory(
    private val kClass: KClass<*>,
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : ViewModelProvider.Factory {
    /**
     * The method never reads modelClass: kClass and qualifier choose the definition. Koin receives
     * the lambda rather than its result, so CurrentTime is built only if Koin calls it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        scope.get(kClass, qualifier) { CurrentTime(parameters, extras) }
}
