/*
 * Calls requestOtps on an AppServicesRepository whose REST client is built lazily. It checks that
 * the call returns Outcome.Failure instead of throwing, and that the error is an
 * ArrayIndexOutOfBoundsException raised inside EnrollVirtualOtpTokenContinuation. The clientBuilt
 * flag is set only if the lazy block runs, so it staying false shows the failure came before the
 * client was needed. The empty outbox shows that nothing reached the server.
 */
package o

import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import core.Outcome
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.AppServicesServer

/**
 * The enrolment that the add screen's view model asks the services repository for: its request
 * (EnrollVirtualOtpTokenContinuation) stops at the names of its hidden state fields, cut out of a
 * table that the source leaves empty, before the REST client is built or the server hears of it.
 */
@RunWith(RobolectricTestRunner::class)
class EnrolRequestTest {
    private val server = AppServicesServer().start()

    @After fun tearDown() { stopKoin(); server.stop() }

    @Test fun enrolRequestStopsAtItsHiddenDataBeforeTheServer() {
        val user = server.addUser("RSSMRA80A01H501U", "3331234567")
        var clientBuilt = false
        val repository = AppServicesRepository(lazy { clientBuilt = true; OtpAppServicesApi(server.baseUrl) })
        val issued = runBlocking { repository.requestOtps("12345678", user, "device key") }
        // If the repository returned anything but Failure, this cast throws ClassCastException and
        // fails the test.
        val error = (issued as Outcome.Failure).error
        assertTrue(error.toString(), error is ArrayIndexOutOfBoundsException)
        assertTrue(error.stackTrace.any { it.className == "o.EnrollVirtualOtpTokenContinuation" })
        assertFalse(clientBuilt)
        assertTrue(server.outbox.isEmpty())
    }
}
