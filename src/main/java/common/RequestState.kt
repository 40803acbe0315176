/*
 * Three request states; Loading and Success are singletons, and Failure keeps its error behind
 * getError.
 */
package common

/** How a request of a screen goes. */
sealed class RequestState {
    object Loading : RequestState()
    object Success : RequestState()
    class Failure(private val error: Throwable) : RequestState() {
        fun getError(): Throwable = error
    }
}
