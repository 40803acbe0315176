package shared

// The project's name, in the REM screen, for the view model's observable state.
typealias StateStream<T> = androidx.lifecycle.LiveData<T>
