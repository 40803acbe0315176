/*
 * Checks RootCaTrustManager against the bundled root CA and a chain from another root loaded from
 * a test resource. It also checks the wildcard rule of
 * CheckServerProviderImpl.checkCertificateHostname.
 */
package com.dalnedor.android.utils.services

import java.security.cert.CertificateFactory
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bundled root CA (res/raw/root_ca) is the only anchor RootCaTrustManager trusts. */
@RunWith(RobolectricTestRunner::class)
class RootCaTrustManagerTest {
    /**
     * One application per test instance, as Robolectric creates a new one for each test.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After fun tearDown() { stopKoin() }

    @Test fun theBundledRootIsTrusted() {
        // The test passes simply by not throwing, since checkServerTrusted reports refusal only
        // through exceptions.
        RootCaTrustManager(context).checkServerTrusted(arrayOf(context.rootCa()), "EC_EC")
    }

    // leaf *.signing.example issued by another self-signed root (test data made with openssl)
    private fun otherChain() = javaClass.getResourceAsStream("/tls/other_chain.pem")!!.use {
        // generateCertificates keeps the PEM's order, so index 0 is the leaf. The !! fails at once
        // if the resource is missing.
        CertificateFactory.getInstance("X.509").generateCertificates(it).map { c -> c as X509Certificate }
    }.toTypedArray()

    @Test fun aChainNotIssuedByTheBundledRootIsRefused() {
        val chain = otherChain()
        // The refusal must be this exact exception subtype, not any CertificateException.
        assertThrows(CertificateParsingException::class.java) {
            RootCaTrustManager(context).checkServerTrusted(chain, "EC_EC")
        }
    }

    @Test fun aWildcardNameCoversOneLabel() {
        val leaf = otherChain()[0]
        // A wildcard matches exactly one label: api matches, but a.api is two labels and does not.
        assertTrue(CheckServerProviderImpl.checkCertificateHostname(leaf, "api.signing.example"))
        assertFalse(CheckServerProviderImpl.checkCertificateHostname(leaf, "a.api.signing.example"))
    }
}
