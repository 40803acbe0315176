/*
 * Reads validity dates from X.509 certificates; the P12 variant gets its certificate from the
 * security dependency and falls back to the epoch when none comes back.
 */
package com.dalnedor.android.utils

import com.dalnedor.android.utils.di.UtilsDependencyHolder
import com.dalnedor.android.utils.interfaces.CertInfoProvider

import java.security.cert.X509Certificate
import java.util.Date

object CertInfoProviderImpl: CertInfoProvider {
    override fun getCertStartDate(x509Certificate: X509Certificate): Date {
        return x509Certificate.notBefore
    }

    override fun getCertEndDate(x509Certificate: X509Certificate): Date {
        return x509Certificate.notAfter
    }

    override fun getCertEndDateFromB64P12(b64P12: String, password: String): Date {
        val certificate: X509Certificate? = UtilsDependencyHolder.security().getCertificateFromBase64P12(b64P12, password)
        certificate?.let {
            return getCertEndDate(it)
        }

        // A null certificate yields Date(0), which is earlier than any current time.
        return Date(0) // Returns unix epoch
    }
}
