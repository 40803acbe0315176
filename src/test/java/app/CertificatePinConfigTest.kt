/*
 * Runs CertificatePinConfig's fetch in the Robolectric test application and checks how far it
 * gets. The pins land in the static CertificateRegistry.names, running the main looper throws, and
 * the completion lambda never fires.
 */
package app

import android.os.Looper
import com.dalnedor.android.utils.services.rootCa
import o.CertificateRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tls.CertificateHash

/**
 * Remote Config (its stand-in: the defaults XML) gives the pins and root CAs. The pins reach the
 * registry; parsing the root CAs stops at the hidden certificate factory type (its encrypted table
 * is not in the source), so the callback is not run.
 */
@RunWith(RobolectricTestRunner::class)
class CertificatePinConfigTest {
    @After fun tearDown() {
        // names is static, so it is reset here; otherwise a later test would start with this
        // test's pins.
        CertificateRegistry.names = emptyList()
        stopKoin()
    }

    @Test fun pinsReachTheRegistryThenTheRootCaParseStopsAtHiddenData() {
        val context = RuntimeEnvironment.getApplication()
        var loaded = false
        CertificatePinConfig(context).MeasureFetchAndActivate { loaded = true }
        // The failure surfaces only when queued main-looper work runs, which is why idle() sits
        // inside assertThrows.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        // The list must hold exactly one pin, the hash of the bundled root CA, so any extra or
        // different pin fails the test.
        assertEquals(listOf(CertificateHash.convert(context.rootCa())), CertificateRegistry.names)
        // The exception stops the flow before the lambda can set loaded.
        assertFalse(loaded)
    }
}
