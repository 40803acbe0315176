/*
 * Reads PKCS12 keystores and X.509 certificates from bytes or Base64 text, checks whether a P12
 * certificate has expired, and matches hostnames against wildcard names. The Base64 entry points
 * decode and then delegate to the byte-array ones. Both P12 loaders open a keystore with the
 * password and then call getCertificateFromP12Keystore. Most entry points turn any exception into
 * null or false, while isValidP12Certificate lets UnrecoverableKeyException propagate.
 */
package com.dalnedor.android.utils

import android.util.Base64
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import com.dalnedor.android.utils.interfaces.Security
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.regex.Pattern

internal object SecurityImpl : Security {

    private const val PKCS12 = "pkcs12"

    @Throws(UnrecoverableKeyException::class)
    override fun isValidP12Certificate(certificate: ByteArray, password: String): Boolean {
        try {
            val ks = KeyStore.getInstance(PKCS12)
            // The same password unlocks the keystore and, in getCertificateFromP12Keystore,
            // recovers each private key.
            ks.load(ByteArrayInputStream(certificate), password.toCharArray())
            val p12Certificate = getCertificateFromP12Keystore(ks, password) ?: return false
            // The expiry date comes from the injected certificate-info provider, not from the
            // certificate itself.
            val endDate = UtilsDependencyHolder.certInfoProvider().getCertEndDate(p12Certificate).time
            // A certificate whose end date equals the current millisecond still counts as valid.
            return endDate >= System.currentTimeMillis()
        } catch (e: KeyStoreException) {
        } catch (e: CertificateException) {
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: IOException) {
        }
        return false
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
    override fun getCertificateFromP12Keystore(
        p12: KeyStore,
        privKeyPwd: String
    ): X509Certificate? {
        var cert: X509Certificate? = null
        val aliases = p12.aliases()
        // The loop stops at the first alias that has a private key and a non-empty chain. Entries
        // for which getKey returns a non-private key or null are skipped.
        while (aliases.hasMoreElements() && cert == null) {
            val alias = aliases.nextElement()
            val privKeyEntryKey = p12.getKey(alias, privKeyPwd.toCharArray())
            val privKey = privKeyEntryKey as? PrivateKey
            val certs = p12.getCertificateChain(alias)
            if (privKey != null && certs != null && certs.isNotEmpty()) {
                // The first element of the chain is the certificate returned for that key.
                cert = certs[0] as X509Certificate
            }
        }
        return cert
    }

    override fun getCertificateFromBase64P12(b64P12: String, password: String): X509Certificate? {
        var certificate: X509Certificate? = null
        try {
            // Flag 0 is Base64.DEFAULT. Malformed Base64 throws, is caught here, and gives null.
            certificate = getCertificateFromP12(Base64.decode(b64P12, 0), password)
        } catch (_: Exception) {
        }

        return certificate
    }

    override fun getCertificateFromP12(p12BA: ByteArray, password: String): X509Certificate? {
        var cert: X509Certificate? = null
        try {
            val ks = KeyStore.getInstance("pkcs12")
            ks.load(ByteArrayInputStream(p12BA), password.toCharArray())
            cert = getCertificateFromP12Keystore(ks, password)
        } catch (_: Exception) {}
        return cert
    }

    override fun getCertificateFromB64(certB64: String): X509Certificate? {
        var certificate: X509Certificate? = null
        try {
            certificate = getCertificate(Base64.decode(certB64, 0))
        } catch (_: Exception) {
        }

        return certificate
    }

    override fun getCertificate(certBA: ByteArray): X509Certificate? {
        var cert: X509Certificate? = null
        try {
            val cerStream = ByteArrayInputStream(certBA)
            val certificateF = CertificateFactory.getInstance("X.509")
            cert = certificateF.generateCertificate(cerStream) as X509Certificate
        } catch (ignored: Exception) {
        }

        return cert
    }

    override fun verifyHostname(certHostname: String, hostname: String): Boolean {
        if (certHostname.isEmpty() || hostname.isEmpty()) {
            return false
        }

        // se i nomi sono identici
        if (certHostname == hostname) {
            return true
        }
        // Dots are escaped and each asterisk matches one label. For example, "*.example.com"
        // becomes "[^.]+\.example\.com", which matches "api.example.com" but not "a.b.example.com"
        // or "example.com", because Pattern.matches needs the whole string to match.
        return Pattern.matches(certHostname.replace(".", "\\.").replace("*", "[^.]+"), hostname)
    }
}
