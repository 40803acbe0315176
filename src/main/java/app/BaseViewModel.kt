package app

// The project's name, in the REM view model, for the lifecycle view model.
typealias BaseViewModel = androidx.lifecycle.ViewModel
