/*
 * A function object that calls AddOtpRemFragment.findCodeLayout with the held fragment on every
 * invoke. Nothing is kept between calls, so any caching is left to whoever holds it, such as a
 * lazy delegate.
 */
package shared

import com.dalnedor.android.virtualotp.ui.rem.AddOtpRemFragment
import com.google.android.material.textfield.TextInputLayout

// Missing from the first commit: the REM screen's lazy lookup of its ID code field, through the screen's keyed entry point.
class CodeLayoutLoader(private val fragment: AddOtpRemFragment) : () -> TextInputLayout {
    override fun invoke(): TextInputLayout = AddOtpRemFragment.findCodeLayout(fragment)
}
