package app

// The project's name, in the REM view model, for the coroutine dispatchers.
typealias DispatcherProvider = o.DispatcherProvider
