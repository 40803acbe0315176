/*
 * A fun interface, so a lambda returning a CoroutineContext can implement it.
 */
package app

import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context that background work is launched in.
 */
public fun interface CoroutineContextProvider {
    public fun getContext(): CoroutineContext
}
