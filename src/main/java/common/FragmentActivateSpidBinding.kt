/*
 * Inflates fragment_activate_spid into an optional container without attaching it, and keeps the
 * root and its progress bar.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import com.dalnedor.android.virtualotp.R

/** The views of the SPID activation screen (layout fragment_activate_spid). */
class FragmentActivateSpidBinding private constructor(
    private val rootView: View,
    val loadingView: ContentLoadingProgressBar
) {
    fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentActivateSpidBinding {
            val root = inflater.inflate(R.layout.fragment_activate_spid, container, false)
            // The !! makes a layout without activate_spid_loading fail here, at inflation, rather
            // than at first use.
            return FragmentActivateSpidBinding(
                root,
                root.findViewById<ContentLoadingProgressBar>(R.id.activate_spid_loading)!!
            )
        }
    }
}
