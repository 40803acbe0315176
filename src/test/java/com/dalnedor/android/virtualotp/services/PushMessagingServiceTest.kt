/*
 * Checks the path of a push message into the app. MessageDelivery.deliver hands a data map to the
 * application, which must start PushMessagingService. The test then takes that started intent from
 * the Robolectric shadow, builds the service with it and runs one start command, expecting the
 * command to fail before any activity is launched.
 */
package com.dalnedor.android.virtualotp.services

import app.BundleIntents
import com.google.firebase.messaging.MessageDelivery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message delivered the way the device does reaches the app's messaging service (the
 * manifest's MESSAGING_EVENT service). Turning its data into the intent stops at the hidden key of
 * the request (BundleIntents' encrypted table is not in the source), so no screen is opened.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    /**
     * Koin keeps one global context, and startKoin fails on a context left running, so stopping it
     * after each test lets the next test's application start it afresh.
     */
    @After fun tearDown() { stopKoin() }

    @Test fun deliveredMessageReachesTheServiceAndStopsAtTheHiddenRequestKey() {
        val app = RuntimeEnvironment.getApplication()
        val started = MessageDelivery.deliver(app, mapOf("payload" to "x"))!!
        assertEquals(PushMessagingService::class.java.name, started.className)

        val intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(PushMessagingService::class.java, intent).create()
        // startCommand must throw ArrayIndexOutOfBoundsException with BundleIntents as its top
        // frame, so the message never becomes an activity intent; the assertNull after it confirms
        // that nothing was started.
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) { service.startCommand(0, 1) }
        assertEquals(BundleIntents::class.java.name, stop.stackTrace[0].className)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
