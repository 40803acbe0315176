/*
 * Opens the QR reader from a running MainActivity with ScanMode.OPEN_APP and checks both the
 * failure and that no fragment was placed.
 */
package com.dalnedor.android.virtualotp.ui.spid

import com.dalnedor.android.virtualotp.MainActivity
import common.ScanMode
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import runtime.HiddenDataException

/** The home screen opens the QR reader; the reader stops at its class initialization (hidden mode key). */
@RunWith(RobolectricTestRunner::class)
class BarcodeReaderStartTest {
    @After fun tearDown() { stopKoin() }

    @Test fun openingTheReaderStopsAtItsHiddenModeKey() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stop = runCatching { activity.openReader(ScanMode.OPEN_APP) }.exceptionOrNull()
        // The reader class fails while initializing, so the error arrives wrapped in
        // ExceptionInInitializerError with HiddenDataException as its cause, and the content
        // container stays empty.
        assertTrue(stop is ExceptionInInitializerError)
        assertTrue(stop!!.cause is HiddenDataException)
        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
