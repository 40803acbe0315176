/*
 * Loads the bundled root CA certificate from the raw resource R.raw.root_ca, parsing it anew as
 * X.509 on every call. A resource that does not hold an X.509 certificate makes the cast or parse
 * throw.
 */
@file:JvmName("RootCa")

package com.dalnedor.android.utils.services

import android.content.Context

import com.dalnedor.android.virtualotp.R

import java.io.InputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

fun Context.rootCa(): X509Certificate {
    val cf = CertificateFactory.getInstance("X.509")
    val res = resources
    val inputStream: InputStream = res.openRawResource(R.raw.root_ca)

    val rootCa = cf.generateCertificate(inputStream) as X509Certificate
    return rootCa
}
