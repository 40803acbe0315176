/*
 * Creates PushGeneratorDialog directly on a running MainActivity and checks that it fails while
 * its class is being initialized.
 */
package com.dalnedor.android.virtualotp.ui.push

import com.dalnedor.android.virtualotp.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushGeneratorStartTest {
    @After fun tearDown() { stopKoin() }

    // Nothing in the app opens the push generator dialog; built on the running app, it stops at its
    // class initialization: its argument keys are decoded from data not in the source.
    @Test fun pushGeneratorDialogStopsAtItsHiddenArgumentKeys() {
        // The activity is set up first, so the application and Koin are running when the dialog is
        // created.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val stop = runCatching { PushGeneratorDialog() }.exceptionOrNull()
        // A failure in a static initializer reaches the caller as ExceptionInInitializerError, so
        // the test checks its cause, a StringIndexOutOfBoundsException.
        assertTrue(stop.toString(), stop is ExceptionInInitializerError && stop.cause is StringIndexOutOfBoundsException)
    }
}
