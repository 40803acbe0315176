/*
 * Forwards to ClientCertSslFactory.buildSocketFactory unchanged; JvmStatic lets Java call create
 * without INSTANCE.
 */
package app

import android.content.Context
import internal.TlsConfig
import security.ClientCertSslFactory

/** The TLS setup of the App Services client from the app's client certificate and its password. */
object CredentialsFactory {
    @JvmStatic
    fun create(context: Context, password: ByteArray): TlsConfig = ClientCertSslFactory.buildSocketFactory(context, password)
}
