/*
 * Holds the text an error dialog shows; fromError derives it from a Throwable through
 * ErrorMessages.describe with the given context.
 */
package shared

import android.content.Context
import common.ErrorMessages

// Missing from the first commit: what an error dialog of the add screen shows (the error's message).
class DialogConfig(val message: String) {
    companion object {
        fun fromError(context: Context, error: Throwable) = DialogConfig(ErrorMessages.describe(context, error))
    }
}
