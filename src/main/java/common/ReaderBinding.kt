/*
 * Inflates barcode_reader and binds its camera preview, scan overlay and status text; inflate
 * fails at once if any of the three ids is missing.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.dalnedor.android.virtualotp.R

/** The views of the barcode reader screen (layout barcode_reader). */
class ReaderBinding private constructor(
    private val rootView: View,
    val previewView: PreviewView,
    val overlay: ScanOverlay,
    val statusText: TextView
) {
    /**
     * A function rather than a property, so callers write root() and not root.
     */
    fun root(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): ReaderBinding {
            // The container only supplies layout params here; with attachToRoot false the root is
            // not added, so the caller must add or return it.
            val root = inflater.inflate(R.layout.barcode_reader, container, false)
            // Each !! throws NullPointerException during inflate when an id is absent, instead of
            // leaving a null view to fail later.
            return ReaderBinding(
                root,
                root.findViewById<PreviewView>(R.id.barcode_reader_preview)!!,
                root.findViewById<ScanOverlay>(R.id.barcode_reader_overlay)!!,
                root.findViewById<TextView>(R.id.barcode_reader_status)!!
            )
        }
    }
}
