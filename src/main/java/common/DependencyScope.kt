/*
 * Resolves instances from a Koin Scope by KClass, optional qualifier and optional parameters; get
 * only forwards to resolve.
 */
package common

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** A Koin scope looked up by class, qualifier and parameters, as the project's code calls it. */
class DependencyScope(@JvmField val scope: Scope) {
    /**
     * Non-null parameters are wrapped in a lambda that returns them, the form Scope.get takes;
     * null passes no parameters.
     */
    fun <T> resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersHolder?): T =
        scope.get(clazz, qualifier, parameters?.let { { it } })

    fun <T> get(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersHolder?): T =
        resolve(clazz, qualifier, parameters)
}
