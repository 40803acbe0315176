/*
 * show builds a MessageDialog from the config's message, creates the AlertDialog against the
 * fragment's context, shows it and returns it so the caller can dismiss it later. The loading
 * methods pass straight to UiHelper.
 */
package shared

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import common.UiHelper
import o.MessageDialog

// Missing from the first commit: the add screen's dialogs: an error message and the loading dialog.
object FragmentDialogs {
    /**
     * requireContext throws IllegalStateException when the fragment isn't attached, so call this
     * only while it is.
     */
    fun show(fragment: Fragment, config: DialogConfig): AlertDialog =
        MessageDialog.Builder(config.message).build().create(fragment.requireContext()).also { it.show() }

    fun showLoading(fragment: Fragment) = UiHelper.showProgress(fragment)

    fun hideLoading(fragment: Fragment) = UiHelper.hideProgress(fragment)

    // Dispatch hub: the sum of the two keys is the case; the last value only salts the call.
    @JvmStatic
    fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, salt: Int): Any? = when (keyA + keyB) {
        // Example: keyA 3 and keyB -3 land here, and args[0] must be a Fragment or the cast
        // throws.
        0 -> showLoading(args[0] as Fragment)
        else -> throw IllegalArgumentException()
    }
}
