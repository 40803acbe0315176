/*
 * Starts MainActivity with one OTP already stored under the id of a user added to the
 * AppServicesServer, then waits for the push-token send that the start sets off to fail. That
 * failure surfaces as an uncaught exception, not from any call the test makes, so a default
 * handler records it, and tearDown restores the handler saved before. The client binding is loaded
 * before the activity is built, so the start resolves this client.
 */
package o

import android.os.Looper
import app.VirtualOtpDao
import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import runtime.HiddenDataException
import standin.AppServicesServer

/**
 * The app starts with a user's OTP stored: the home screen's start sends the push token with the
 * user's OTPs to the services. The REST client comes from Koin, pointed at the server stand-in
 * (as the di module does with appservices.baseUrl). The request stops before it is sent, at the
 * hidden app version string of updateFcmTokenWithIdUser.
 */
@RunWith(RobolectricTestRunner::class)
class OtpServicesObserverTest {
    private val server = AppServicesServer().start()
    /**
     * Kept so that tearDown can reinstate it; otherwise this test's recorder would remain the
     * handler for later tests.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        server.stop()
        stopKoin()
    }

    @Test fun startWithAStoredOtpSendsTheTokenUntilTheHiddenAppVersion() {
        val user = server.addUser("RSSMRA80A01H501U", "3331234567")
        VirtualOtpDao(RuntimeEnvironment.getApplication())
            .insert(VirtualOTP(-1L, "", "SN-1", true, "Bank", "CA", 7L, 1, 6, "3132", 0L, true, false, "", 0L, false, false, user.toLong()))
        loadKoinModules(module { single { OtpAppServicesApi(server.baseUrl) } })
        var stop: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stop = e }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 10_000
        // Runs for up to 10 seconds. Each round runs the main looper's queued work, since the
        // start may post to it, then sleeps 10 ms to give the other threads time.
        while (stop == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(stop.toString(), stop is HiddenDataException)
        assertTrue(stop!!.stackTrace.any { it.className == UpdateFcmTokenContinuation::class.java.name })
    }
}
