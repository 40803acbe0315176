// Missing from the first commit: the negative button listener of AddVirtualOtpFragment's device dialog (closes it, runs the action).
package o

import android.content.DialogInterface
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment

/**
 * Holds the action for a dialog button; onClick ignores which button fired.
 */
class ComponentBuilder(private val action: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // A Kotlin () -> Unit is a Function0 on the JVM, so this cast holds.
        AddVirtualOtpFragment.onDialogCancel(action as kotlin.jvm.functions.Function0<*>, dialog)
    }
}
