package app

// The project's name, in the REM view model, for the observable state it writes.
typealias MutableLiveState<T> = androidx.lifecycle.MutableLiveData<T>
