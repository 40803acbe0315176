package common

// Missing from the first commit: an error answered by the service; the add screen shows it and restores its inputs.
class ServiceException(message: String?, cause: Throwable? = null) : Exception(message, cause)
