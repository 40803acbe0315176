/*
 * Either data, which may be null, or the failure's Throwable; sealed, so a when needs no else.
 */
package o

// Missing from the first commit: the result of a request that the add screen reads (its data, or its error).
sealed class RequestResult {
    class Success(val data: Any?) : RequestResult()
    class Failure(val error: Throwable) : RequestResult()
}
