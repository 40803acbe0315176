package common

// Missing from the first commit: data refused as invalid; the add screen shows it and restores its inputs.
class ValidationException(message: String?, cause: Throwable? = null) : Exception(message, cause)
