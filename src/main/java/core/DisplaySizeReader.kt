/*
 * Fills the caller-supplied Point with the display's real size through Display.getRealSize.
 */
package core

import android.graphics.Point
import android.view.Display

public object DisplaySizeReader {
    public fun getRealSize(display: Display, size: Point) {
        display.getRealSize(size)
    }
}
