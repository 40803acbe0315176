/*
 * Reads validity start and end dates from X.509 certificates, or the end date from a
 * password-protected Base64 PKCS#12 bundle.
 */
package com.dalnedor.android.utils.interfaces

import java.security.cert.X509Certificate
import java.util.Date

interface CertInfoProvider {

    fun getCertStartDate(x509Certificate: X509Certificate): Date
    fun getCertEndDate(x509Certificate: X509Certificate): Date
    fun getCertEndDateFromB64P12(b64P12: String, password: String): Date
}
