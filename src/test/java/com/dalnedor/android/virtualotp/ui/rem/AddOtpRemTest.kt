/*
 * Follows the REM add flow one layer at a time, each test building one piece on a running
 * MainActivity and checking where it throws: the AddOtpRemFragment constructor, the
 * VirtualOtpViewModel constructor, the ActivationRepository requests against AppServicesServer,
 * and ActivationCipher on its own. The repository helper wires one lazy OtpAppServicesApi into
 * both AppServicesRepository and OtpRepository. tearDown stops Koin and the server together.
 */
package com.dalnedor.android.virtualotp.ui.rem

import androidx.lifecycle.SavedStateHandle
import app.ActivationCipher
import app.ActivationRepository
import app.VirtualOtpViewModel
import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import core.Outcome
import kotlinx.coroutines.runBlocking
import o.AppServicesRepository
import o.DefaultDispatchers
import o.LogEvent
import o.OtpRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import runtime.HiddenDataException
import standin.AppServicesServer

/**
 * Add an OTP by REM/PEC, from the home screen as far as the code goes: the screen stops when it is built (its view
 * model's Koin qualifier is decoded from key data that the source leaves empty), its view model when it is built
 * (the keys of its arguments, likewise), and the requests on the server stand-in at their hidden app version and OS
 * name, before the server sends any mail.
 */
@RunWith(RobolectricTestRunner::class)
class AddOtpRemTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own running
     * server.
     */
    private val server = AppServicesServer().start()

    @After fun tearDown() { stopKoin(); server.stop() }

    /**
     * True when some frame of the stack trace is in the named class and, if methodName is given,
     * in that method. A null error counts as false, so a call that did not throw fails the
     * assertion.
     */
    private fun stopsIn(error: Throwable?, className: String, methodName: String? = null) =
        error != null && error.stackTrace.any { it.className == className && (methodName == null || it.methodName == methodName) }

    @Test fun remScreenStopsWhenBuiltAtItsHiddenQualifier() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Creating the fragment and committing it are both inside runCatching, so whichever one
        // throws is captured.
        val stop = runCatching {
            val screen = AddOtpRemFragment.newInstance("Work", "mario.rossi@pec.example", "RSSMRA80A01H501U")
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
        }.exceptionOrNull()
        assertTrue(stop.toString(), stop is ArrayIndexOutOfBoundsException)
        assertTrue(stopsIn(stop, AddOtpRemFragment::class.java.name, "<init>"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is AddOtpRemFragment })
    }

    @Test fun remViewModelStopsWhenBuiltAtItsHiddenArgumentKeys() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The LogEvent comes from the Koin context that the activity's application started; the
        // same instance goes to the repository and to the view model.
        val store = KoinJavaComponent.get<LogEvent>(LogEvent::class.java)
        val stop = runCatching { VirtualOtpViewModel(DefaultDispatchers(), repository(store), store, SavedStateHandle()) }
            .exceptionOrNull()
        assertTrue(stop.toString(), stop is ArrayIndexOutOfBoundsException)
        assertTrue(stopsIn(stop, VirtualOtpViewModel::class.java.name))
    }

    @Test fun remRequestsStopAtTheirHiddenRequestStringsBeforeTheServer() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val store = KoinJavaComponent.get<LogEvent>(LogEvent::class.java)
        server.addUser("RSSMRA80A01H501U", "3331234567", "mario.rossi@pec.example")
        val repository = repository(store)
        val otp = VirtualOTP(-1L, "A1B2C3", "RSSMRA80A01H501U", true, "", "Work", 1L, 0, 6, "3132333435", 30L,
            true, true, "", 0L, false, false, -1L)

        val results = runBlocking {
            listOf(
                repository.checkUserRem("RSSMRA80A01H501U", "mario.rossi@pec.example", "Work"),
                repository.checkUserRem("RSSMRA80A01H501U", "", "Work"),
                repository.handleOtp(otp),
            )
        }
        // Each of the three calls must return Outcome.Failure rather than throw; the cast fails
        // the test if any of them succeeded.
        val errors = results.map { (it as Outcome.Failure).error }
        assertTrue(errors.toString(), stopsIn(errors[0], "o.CheckUserRemCoroutine", "checkUser"))
        assertTrue(errors.toString(), stopsIn(errors[1], "o.CheckUserRemCoroutine", "checkUser"))
        assertTrue(errors.toString(), stopsIn(errors[2], "o.DeleteOtpLambda"))
        // Unlike the calls above, checkActivationCodeRem must throw out of runBlocking; a returned
        // Failure would leave check null and fail stopsIn.
        val check = runCatching {
            runBlocking { repository.checkActivationCodeRem(byteArrayOf(1), byteArrayOf(2), byteArrayOf(3)) }
        }.exceptionOrNull()
        assertTrue(check.toString(), stopsIn(check, "activation.ActivationCodeCheckKt"))
        // No request got as far as sending mail, so the server's outbox is still empty.
        assertTrue(server.outbox.isEmpty())
    }

    @Test fun remActivationCipherStopsAtItsMissingKeys() {
        assertTrue(runCatching { ActivationCipher().decrypt(byteArrayOf(1)) }.exceptionOrNull() is HiddenDataException)
    }

    private fun repository(store: LogEvent): ActivationRepository {
        // One lazy api is shared by both repositories, so the client is built at most once, on
        // first use.
        val api = lazy { OtpAppServicesApi(server.baseUrl) }
        return ActivationRepository(AppServicesRepository(api), OtpRepository(api, store), ActivationCipher())
    }
}
