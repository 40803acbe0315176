/*
 * Checks the SPID activation screen and its view model separately. The fragment throws
 * HiddenDataException from its constructor. ActivateSpidViewModel is built directly on a
 * repository that talks to AppServicesServer, and its request states are read from LiveData
 * events.
 */
package com.dalnedor.android.virtualotp.ui.spid

import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.data.ActivationType
import com.dalnedor.android.virtualotp.data.QRCodeData
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import common.ActivateSpidViewModel
import common.EventObserver
import common.RequestState
import o.AppServicesRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import runtime.HiddenDataException
import standin.AppServicesServer

@RunWith(RobolectricTestRunner::class)
class ActivateSpidTest {
    @After fun tearDown() { stopKoin() }

    @Test fun activationScreenStopsWhenBuiltAtItsHiddenModelQualifier() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val stop = runCatching {
            ActivateSpidFragment.newInstance(QRCodeData(7), ActivationType.SPID_ACTIVATION)
        }.exceptionOrNull()
        assertTrue(stop is HiddenDataException)
        assertTrue(stop!!.stackTrace.any { it.className == ActivateSpidFragment::class.java.name && it.methodName == "<init>" })
    }

    @Test fun virtualOtpRequestLoadsThenFailsAtTheHiddenRequestStrings() {
        val server = AppServicesServer().start()
        val user = server.addUser("RSSMRA80A01H501U", "3331234567")
        val viewModel = ActivateSpidViewModel(
            AppServicesRepository(lazy { OtpAppServicesApi(server.baseUrl) }), QRCodeData(user.toLong()))
        val states = mutableListOf<RequestState>()
        // observeForever needs no lifecycle owner; EventObserver passes each RequestState to the
        // lambda, which records the states in order.
        viewModel.getOtpState().observeForever(EventObserver<RequestState> { states += it })

        viewModel.requestVirtualOtp()
        // Idling the main looper runs the work queued there, so both states have been delivered
        // before the assertions.
        ShadowLooper.idleMainLooper()

        assertSame(RequestState.Loading, states[0])
        // The request's app version and OS name are decoded from key data that the source leaves empty.
        val error = (states[1] as RequestState.Failure).getError()
        assertTrue(error is ArrayIndexOutOfBoundsException)
        assertTrue(error.stackTrace.any { it.className == "o.GetUserAppRequestKt" })
        // Exactly two states, Loading then Failure, and no virtual OTP is kept after the failure.
        assertEquals(2, states.size)
        assertNull(viewModel.getVirtualOtp())
    }
}
