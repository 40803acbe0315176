package app

// The project's name, in the REM view model, for the REM activation's repository.
typealias OtpApi = ActivationRepository
