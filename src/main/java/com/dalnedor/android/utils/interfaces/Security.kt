/*
 * Contract for turning raw bytes, Base64 text, PKCS#12 data or a PKCS#12 keystore into an X.509
 * certificate, checking a PKCS#12 blob against a password, and matching a certificate hostname.
 * CheckServerProviderImpl calls verifyHostname once per subject alternative name.
 */
package com.dalnedor.android.utils.interfaces

import java.security.KeyStore
import java.security.cert.X509Certificate

interface Security {

    fun getCertificate(certBA: ByteArray): X509Certificate?
    fun getCertificateFromB64(certB64: String): X509Certificate?
    fun getCertificateFromP12(p12BA: ByteArray, password: String): X509Certificate?
    fun getCertificateFromBase64P12(b64P12: String, password: String): X509Certificate?
    fun getCertificateFromP12Keystore(p12: KeyStore, privKeyPwd: String): X509Certificate?
    fun isValidP12Certificate(certificate: ByteArray, password: String): Boolean
    fun verifyHostname(certHostname: String, hostname: String): Boolean
}
