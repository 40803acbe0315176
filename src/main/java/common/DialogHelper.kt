/*
 * Finds the activity behind a context and calls build only when ContextGuard reports that activity
 * alive.
 */
package common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import util.ContextGuard

// Missing from the first commit: shows the dialog that [build] makes from a context, unless that context's activity is going away.
object DialogHelper {
    @JvmStatic
    fun showDialog(context: Context, build: (Context) -> Any?) {
        var current: Context? = context
        // A ContextThemeWrapper around an Activity unwraps to that Activity, yet build still
        // receives the original context.
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        if (ContextGuard.isAlive(current ?: context)) {
            build(context)
        }
    }
}
