/*
 * Shows a non-cancelable alert with an error's title and message and returns it; the single button
 * dismisses the alert and then runs onClose.
 */
package common

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dalnedor.android.virtualotp.R

// Missing from the first commit: shows an error (title and message) over a screen; [onClose] runs when its button closes it.
object ErrorDialogHelper {
    /**
     * requireContext throws when the fragment is detached.
     */
    @JvmStatic
    fun showErrorDialog(fragment: Fragment, error: ErrorInfo, onClose: () -> Unit): AlertDialog =
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(error.titleRes)
            .setMessage(error.message)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                dialog.dismiss()
                onClose()
            }
            .show()
}
