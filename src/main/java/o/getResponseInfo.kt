/*
 * Exposes the very Logger instance of setRequestConfiguration, so both names log alike.
 */
package o

// Missing from the first commit: the log that the add screen writes the SMS read result to: the app's log
// (setRequestConfiguration's).
object getResponseInfo {
    @JvmField
    val setContentView = setRequestConfiguration.setContentView
}
