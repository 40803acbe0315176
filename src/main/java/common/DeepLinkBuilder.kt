package common

import android.net.Uri

/** Builds the link that opens the app on a scanned code; the code's own link when it is one. */
class DeepLinkBuilder {
    fun buildUri(code: String): Uri = Uri.parse(code)
}
