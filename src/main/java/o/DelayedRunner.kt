/*
 * Passes the delay and action straight to AppUtils.postDelayedAction and returns its result.
 */
package o

import util.AppUtils

// Missing from the first commit: runs an action of the add screen on the main thread after a delay.
object DelayedRunner {
    fun runAfter(delayMillis: Long, action: () -> Unit) = AppUtils.postDelayedAction(delayMillis, action)
}
