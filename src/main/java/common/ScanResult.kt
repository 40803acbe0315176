/*
 * Sealed scan outcome, holding either the read string or an exception, plus the keys Navigator
 * uses to put it in a result bundle.
 */
package common

/** The outcome of a code the barcode reader submitted. */
sealed class ScanResult {
    class Success(val value: String) : ScanResult()
    class Failure(val error: Exception) : ScanResult()

    companion object {
        /**
         * Must match the key the host's fragment result listener registers, or the result goes
         * unseen.
         */
        const val REQUEST_KEY = "scan_result"
        const val VALUE = "value"
        const val ERROR = "error"
    }
}
