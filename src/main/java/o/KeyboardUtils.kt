/*
 * Asks the input method service to hide the keyboard for the view's window.
 */
package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Missing from the first commit: hides the soft keyboard shown for a view's window.
object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        // A null service does nothing, and flag 0 requests no special hide mode.
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
