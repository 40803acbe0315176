/*
 * Exposes the four safe-inset edges of a DisplayCutout as separate functions, each returning the
 * cutout's value for that side unchanged.
 */
package common

import android.view.DisplayCutout

object DisplayCutoutInsets {
    fun safeInsetLeft(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetLeft
    }

    fun safeInsetTop(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetTop
    }

    fun safeInsetRight(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetRight
    }

    fun safeInsetBottom(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetBottom
    }
}
