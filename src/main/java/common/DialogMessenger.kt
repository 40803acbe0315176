package common

import androidx.fragment.app.Fragment

/** Shows a dialog fragment's messages through the message service of its activity. */
class DialogMessenger(private val fragment: Fragment) {
    fun showMessage(message: Int) {
        UiHelper.showError(fragment, fragment.getString(message))
    }
}
