/*
 * Builds simple alert dialogs in two steps: Builder collects the title and message resources and a
 * confirm action, and build returns a function that creates the dialog from a context.
 */
package common

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/** The app's alert dialogs. */
object AlertDialogs {
    /** An alert with a title, a message and one button that confirms it. */
    class Builder {
        private var title = 0
        private var message = 0
        private var onConfirm: () -> Unit = {}

        fun title(title: Int) = apply { this.title = title }

        fun message(message: Int) = apply { this.message = message }

        fun onConfirm(action: () -> Unit) = apply { onConfirm = action }

        fun build(): (Context) -> Dialog {
            // The values are copied into locals so later Builder calls do not change a dialog
            // factory already built.
            val title = title
            val message = message
            val onConfirm = onConfirm
            // The dialog is created but not shown; showing it is the caller's step.
            return { context ->
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
                    .create()
            }
        }
    }
}
