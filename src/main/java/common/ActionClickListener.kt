// Missing from the first commit: the positive button listener of AddVirtualOtpFragment's device dialog (closes it, runs the action).
package common

import android.content.DialogInterface
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment

/**
 * A dialog button listener that passes its action and the clicked dialog to
 * AddVirtualOtpFragment.onDialogConfirm; which button was clicked is ignored.
 */
class ActionClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        AddVirtualOtpFragment.onDialogConfirm(action as kotlin.jvm.functions.Function0<*>, dialog)
    }
}
