package common

import androidx.fragment.app.Fragment
import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.R

/** What a dialog tells the home screen after its action. */
class DialogFeedback(private val fragment: Fragment) {
    /** The change is stored: the home screen's list is read again. */
    fun showChanged() {
        (fragment.activity as? MainActivity)?.onFragmentEvent()
    }

    fun showError() {
        UiHelper.showError(fragment, fragment.getString(R.string.error_edit_otp))
    }
}

/** Dispatch hub of the dialogs: the sum of the two keys is the case; the last value only salts the call. */
object CallDispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, salt: Int): Any? = when (keyA + keyB) {
        12 -> (args[0] as DialogFeedback).showChanged()
        else -> throw IllegalArgumentException()
    }
}
