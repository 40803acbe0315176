/*
 * Holds two process-wide mutable lists, names and certificates, both initially empty.
 */
package o

import java.security.cert.X509Certificate

object CertificateRegistry {

    @JvmStatic
    var names: List<String> = emptyList()

    @JvmStatic
    var certificates: List<X509Certificate> = emptyList()
}
