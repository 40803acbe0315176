/*
 * Defines ErrorInfo and the exceptions whose message is meant for the user, and builds ErrorInfo
 * either field by field through Builder or from a throwable.
 */
package common

import android.content.Context
import com.dalnedor.android.virtualotp.R

/** An error for the user: a title resource and a message. */
class ErrorInfo(val titleRes: Int, val message: String)

object ErrorMessage {
    class Builder {
        var titleRes: Int = 0
        var message: String = ""

        fun build(): ErrorInfo = ErrorInfo(titleRes, message)
    }

    /** The error shown for [error]: its own message, under the error title. */
    @JvmStatic
    fun fromThrowable(context: Context, error: Throwable): ErrorInfo {
        // A DisplayableException gives its displayMessage and any other throwable its message; a
        // null message falls back to the title string itself.
        val message = (error as? DisplayableException)?.displayMessage ?: error.message
        return ErrorInfo(R.string.dialog_error_title, message ?: context.getString(R.string.dialog_error_title))
    }
}

/** An error whose message is shown to the user as it is. */
open class DisplayableException(val displayMessage: String) : Exception(displayMessage)

/** A shown error that also carries details for the log. */
class DetailedException(displayMessage: String, val details: String) : DisplayableException(displayMessage)
