package tls

import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import o.CertificateRegistry
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.HiddenDataException

/** Test data made with openssl: a CN=OTP-APP-SERVICES certificate; *.signing.example under another root. */
@RunWith(RobolectricTestRunner::class)
class PinningTrustManagerTest {
    private val trustManager = PinningTrustManager(RuntimeEnvironment.getApplication())

    @After fun tearDown() {
        CertificateRegistry.names = emptyList()
        CertificateRegistry.certificates = emptyList()
        stopKoin()
    }

    // The services' chain is accepted once its root is trusted; with the same name from an issuer
    // that nothing trusts, it is refused.
    @Test fun aClientChainFromTheServicesIsAcceptedOnlyUnderATrustedRoot() {
        val chain = certificates("services_client.pem")
        assertThrows(CertificateException::class.java) { trustManager.checkClientTrusted(chain, "EC") }
        CertificateRegistry.certificates = chain.toList()
        trustManager.checkClientTrusted(chain, "EC")
    }

    // Matching the server's name needs the hidden name separator: the check stops there, before
    // the pin is compared, even for a chain whose root is pinned.
    @Test fun theServerCheckStopsAtHiddenData() {
        val chain = certificates("other_chain.pem")
        CertificateRegistry.names = listOf(CertificateHash.convert(chain.last()))
        assertThrows(HiddenDataException::class.java) { trustManager.checkServerTrusted(chain, "EC_EC") }
    }

    private fun certificates(name: String) = javaClass.getResourceAsStream("/tls/$name")!!.use {
        CertificateFactory.getInstance("X.509").generateCertificates(it).map { c -> c as X509Certificate }
    }.toTypedArray()
}
