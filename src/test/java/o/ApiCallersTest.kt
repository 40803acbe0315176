/*
 * Runs three REST callers on one AppServicesRepository whose client is built lazily against a
 * local AppServicesServer, and records how each one fails. Wrapping every call in runCatching lets
 * all three run even though each throws, and the failures are then checked by their index in the
 * list. The empty outbox at the end confirms that no request reached the server.
 */
package o

import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import otp.CheckUserRequest
import runtime.HiddenDataException
import services.SetContentViewContinuation
import standin.AppServicesServer

/**
 * The REST client's callers, on the app's services repository pointed at the server stand-in: each
 * builds its request from hidden strings (app version, OS name) and stops there, before the server:
 * at the runtime's hidden lookup, or (ActivationCodeSender, whose key table is empty) at cutting
 * the string out of its missing data.
 */
@RunWith(RobolectricTestRunner::class)
class ApiCallersTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own started server,
     * which tearDown stops.
     */
    private val server = AppServicesServer().start()

    @After fun tearDown() { stopKoin(); server.stop() }

    @Test fun callersStopAtTheirHiddenRequestStrings() {
        val user = server.addUser("RSSMRA80A01H501U", "3331234567")
        val repository = AppServicesRepository(lazy { OtpAppServicesApi(server.baseUrl) })
        val stops = listOf(
            runCatching { runBlocking { ActivationCodeSender(repository, user.toLong()).send() } },
            runCatching { runBlocking { CheckUserRequest(repository, byteArrayOf(1), byteArrayOf(2)).invoke() } },
            runCatching { runBlocking { SetContentViewContinuation(repository, byteArrayOf(1), byteArrayOf(2)).invokeSuspend() } },
        ).map { it.exceptionOrNull() }
        // Passing stops.toString() as the message lists all three outcomes when an assertion
        // fails.
        assertTrue(stops.toString(), stops[0] is StringIndexOutOfBoundsException)
        assertTrue(stops.toString(), stops.drop(1).all { it is HiddenDataException })
        assertTrue(server.outbox.isEmpty())
    }
}
