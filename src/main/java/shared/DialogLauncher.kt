/*
 * launch wraps the caller's builder in a no-argument lambda that passes it the same context, then
 * hands that lambda to common.DialogLauncher.show.
 */
package shared

import android.content.Context

// Missing from the first commit: shows a dialog, built with the given context, on that context's main thread.
object DialogLauncher {
    fun launch(context: Context, show: (Context) -> Any?) = common.DialogLauncher.show(context) { show(context) }
}
