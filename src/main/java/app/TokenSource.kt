/*
 * A suspend function, so it can be called only from a coroutine.
 */
package app

// Where the push registration token comes from.
interface TokenSource {
    suspend fun fetchToken(): String
}
