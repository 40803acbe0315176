/*
 * Contract for checking a server certificate chain against a hostname and allowed root serials,
 * plus SAN hostname matching.
 */
package com.dalnedor.android.utils.interfaces

import java.security.cert.X509Certificate

interface CheckServerProvider {

    fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?, hostname: String, rootCaSerials: List<String>)
    fun checkCertificateHostname(hostCert: X509Certificate, hostname: String): Boolean
}
