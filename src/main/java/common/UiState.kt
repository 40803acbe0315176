/*
 * Sealed UI state: loading, success with data, or an error with its throwable. Covariant T lets
 * Loading and Error, typed Nothing, fit any UiState<T>.
 */
package common

// Missing from the first commit: the UI state that AddVirtualOtpFragment observes (loading, data, error).
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    class Success<out T>(val data: T) : UiState<T>()
    class Error(val error: Throwable) : UiState<Nothing>()
}
