/*
 * Wraps a fragment so that a screen can pass a scan result to its parent fragment manager, start
 * activities, and show dialogs built from the fragment's context.
 */
package common

import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** What a screen hands on to its host: results, other screens, dialogs. */
class Navigator(private val fragment: Fragment) {
    /** Sets the result for the host's fragment result listener under [ScanResult.REQUEST_KEY]. */
    fun deliverResult(result: ScanResult) {
        // The when is exhaustive because ScanResult is sealed. Success stores its string under
        // VALUE, and Failure stores its exception under ERROR.
        val bundle = when (result) {
            is ScanResult.Success -> bundleOf(ScanResult.VALUE to result.value)
            is ScanResult.Failure -> bundleOf(ScanResult.ERROR to result.error)
        }
        fragment.parentFragmentManager.setFragmentResult(ScanResult.REQUEST_KEY, bundle)
    }

    fun startIntent(intent: Intent) {
        fragment.startActivity(intent)
    }

    fun showDialog(dialog: (Context) -> Dialog) {
        // requireContext throws IllegalStateException while the fragment is detached, so call this
        // only while it is attached.
        dialog(fragment.requireContext()).show()
    }
}

/**
 * Builds a new Navigator on every call; nothing is kept between calls.
 */
fun Fragment.navigator(): Navigator = Navigator(this)
