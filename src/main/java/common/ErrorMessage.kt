package common

/** An error for the user: a title resource and a message. */
class ErrorInfo(val titleRes: Int, val message: String)

object ErrorMessage {
    class Builder {
        var titleRes: Int = 0
        var message: String = ""

        fun build(): ErrorInfo = ErrorInfo(titleRes, message)
    }
}

/** An error whose message is shown to the user as it is. */
open class DisplayableException(val displayMessage: String) : Exception(displayMessage)

/** A shown error that also carries details for the log. */
class DetailedException(displayMessage: String, val details: String) : DisplayableException(displayMessage)
