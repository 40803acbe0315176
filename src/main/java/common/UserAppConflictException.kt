package common

// Missing from the first commit: the chosen user app conflicts with the apps already stored for the user.
class UserAppConflictException(message: String?, cause: Throwable? = null) : Exception(message, cause)
