/*
 * On a click, dismisses the dialog only if it is an android.app.Dialog with a window decor view;
 * otherwise nothing happens.
 */
package app

import android.app.Dialog
import android.content.DialogInterface

public object SafeDismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Other DialogInterface implementations cast to null and are left open.
        val concreteDialog = dialog as? Dialog
        if (concreteDialog != null && concreteDialog.window?.decorView != null) {
            concreteDialog.dismiss()
        }
    }
}
