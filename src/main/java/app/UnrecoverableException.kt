package app

// The project's name, in the REM view model, for the store's failure that it lets through: the key store's unrecoverable key.
typealias UnrecoverableException = java.security.UnrecoverableKeyException
