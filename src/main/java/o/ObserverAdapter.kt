package o

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val callback: (T) -> Unit): ChangeObserver<T>, FunctionAdapter {

    override fun onChanged(value: T) = callback(value)

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equality and hash follow the wrapped lambda, so two adapters around the same function
     * compare equal and can replace each other.
     */
    override fun equals(other: Any?): Boolean =
        other is ChangeObserver<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
