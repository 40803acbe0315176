/*
 * Sends the REM screen's progress and dialogs through UiHelper. hideProgress and showDialog pass
 * their arguments on and return what UiHelper returns. For showDialog that is the MessageDialog,
 * carrying the dismiss listener the caller supplied.
 */
package shared

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import common.UiHelper
import o.MessageDialog

// Missing from the first commit: the REM screen's progress and dialogs (common.UiHelper), with the keyed entry
// point that its callers use to show the progress.
object FragmentUi {
    /** The case is the sum of the last two keys (3: show the progress over args[0]); the other keys only salt the call. */
    @JvmStatic
    fun dispatch(saltA: Int, args: Array<Any?>, saltB: Int, saltC: Int, saltD: Int, keyA: Int, keyB: Int): Any? =
        when (keyA + keyB) {
            // Example: keyA 1 and keyB 2 reach this case; any other sum returns null without
            // reading args.
            3 -> UiHelper.showProgress(args[0] as Fragment)
            else -> null
        }

    @JvmStatic
    fun hideProgress(fragment: Fragment) = UiHelper.hideProgress(fragment)

    @JvmStatic
    fun showDialog(fragment: Fragment, message: String, onDismiss: DialogInterface.OnDismissListener): MessageDialog =
        UiHelper.showDialog(fragment, message, onDismiss)
}
