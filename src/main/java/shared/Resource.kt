/*
 * Sealed, so a when over Loading, Success and Error needs no else branch. InProgress is the
 * Loading singleton itself and Failure just builds an Error, so both spellings match the same
 * is-checks.
 */
package shared

// Missing from the first commit: the result of a request that the add screens observe (loading, data,
// error). The view models post it as InProgress/Failure, the screens read it as Loading/Error.
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    class Success<out T>(val data: T) : Resource<T>()
    class Error(val error: Throwable) : Resource<Nothing>()

    companion object {
        val InProgress = Loading
        fun Failure(error: Throwable) = Error(error)
    }
}
