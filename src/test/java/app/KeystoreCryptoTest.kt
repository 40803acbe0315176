/*
 * Takes ComplianceData from the running Koin graph and checks that it is KeystoreCrypto. It then
 * checks two failures. A direct ensureKeys call fails in the companion's decodeLongs. The
 * background check KeystoreCrypto starts on creation later fails on the main looper, inside
 * CrashHandler.
 */
package app

import android.os.Looper
import o.ComplianceData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DeviceKeyStore

/**
 * The app's Koin gives KeystoreCrypto as its ComplianceData; once created it checks its keys in the
 * background, which stops at once at the hidden text of its first log line (the encoded data is not
 * in the source), reported through the app's crash handler on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class KeystoreCryptoTest {
    /**
     * Runs for every test, since JUnit builds a new instance of the class for each test method.
     */
    init { DeviceKeyStore.install() }

    @After fun tearDown() { stopKoin() }

    @Test fun cryptoFromKoinChecksItsKeysInTheBackgroundAndStopsAtHiddenText() {
        val crypto = GlobalContext.get().get<ComplianceData>()
        assertTrue(crypto is KeystoreCrypto)
        // runBlocking runs the suspend call on the test thread, so its exception reaches
        // assertThrows directly.
        val hidden = assertThrows(ArrayIndexOutOfBoundsException::class.java) { runBlocking { crypto.ensureKeys() } }
        // Only the topmost frame counts, so the failure must start in decodeLongs itself and not
        // in something it calls.
        assertTrue(hidden.stackTrace[0].let { it.className == "app.KeystoreCrypto\$Companion" && it.methodName == "decodeLongs" })

        val main = shadowOf(Looper.getMainLooper())
        // The background failure reaches the main looper at an unknown moment. The loop polls
        // every 10 ms for at most 5 s and stops as soon as work is queued; if the post comes after
        // about 120 ms, it exits after roughly 12 rounds.
        val until = System.currentTimeMillis() + 5000
        while (main.isIdle && System.currentTimeMillis() < until) Thread.sleep(10)
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) { main.idle() }
        // stop.toString() is the assertion message, so a failure shows which exception was caught.
        assertTrue(stop.toString(), stop.stackTrace.any { it.className == "o.CrashHandler" })
    }
}
