package shared

// Missing from the first commit: an error that the view model handles itself, with no dialog.
open class HandledError(message: String? = null) : Exception(message)
