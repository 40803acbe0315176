/*
 * Adapts a Kotlin lambda to a lifecycle Observer; equals and hashCode follow the wrapped function,
 * so two adapters around the same lambda compare equal.
 */
package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val callback: (T) -> Unit): Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = callback(value)

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
