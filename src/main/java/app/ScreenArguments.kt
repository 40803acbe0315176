package app

// The project's name, in the REM view model, for the saved state that holds the screen's arguments.
typealias ScreenArguments = androidx.lifecycle.SavedStateHandle
