/*
 * A result is empty, a success holding a value, or a failure holding a Throwable.
 */
package o

public sealed class ExecutionModule<out T> {
    public object Empty : ExecutionModule<Nothing>()

    public data class Success<out T> (public val value: T) : ExecutionModule<T>() {

    }

    public data class Failure (public val unwrap: Throwable) : ExecutionModule<Nothing>()
}
