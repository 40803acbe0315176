/*
 * Dismisses the dialog passed to onDismiss, doing nothing when the callback receives null.
 */
package app

import android.content.DialogInterface

public object NullSafeDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
