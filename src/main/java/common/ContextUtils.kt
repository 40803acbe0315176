/*
 * A null context skips block silently; because the function is inline, block may return from its
 * Kotlin caller.
 */
package common

import android.content.Context

object ContextUtils {
    /** Runs [block] with the context when there is one (a detached fragment has none). */
    @JvmStatic
    inline fun withContext(context: Context?, block: (Context) -> Unit) {
        if (context != null) block(context)
    }
}
