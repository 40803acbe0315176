package app

// The project's name, in the REM view model, for the observable state its screen reads.
typealias LiveState<T> = androidx.lifecycle.LiveData<T>
