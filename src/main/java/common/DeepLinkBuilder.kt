/*
 * Uri.parse does no validation, so any scanned text yields a Uri.
 */
package common

import android.net.Uri

/** The link that opens the app on a scanned code: the code's text itself, parsed as a URI. */
class DeepLinkBuilder {
    fun buildUri(code: String): Uri = Uri.parse(code)
}
