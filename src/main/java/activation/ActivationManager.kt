package activation

// The project's name, in the REM activation code check, for the holder of the app's REST client.
typealias ActivationManager = o.AppServicesRepository
