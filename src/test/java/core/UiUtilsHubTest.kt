/*
 * Shows a titled message through UiUtils.showTitledMessage on a MainActivity built by Robolectric
 * and checks both outcomes: while the activity runs, a showing dialog whose platform message view
 * holds the given text, and null once the activity is destroyed.
 */
package core

import android.widget.TextView
import com.dalnedor.android.virtualotp.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** UiUtils' dispatch hub (AppUtils.invokeDecoded) routes the activity check to its case (AppUtils.checkActivityActive). */
@RunWith(RobolectricTestRunner::class)
class UiUtilsHubTest {
    @After fun tearDown() { stopKoin() }

    @Test fun aMessageShowsOnARunningActivityAndNotOnADestroyedOne() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        val dialog = UiUtils.showTitledMessage(controller.get(), "Code sent", "REM", null)!!
        assertTrue(dialog.isShowing)
        assertEquals("Code sent", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // pause, stop and destroy walk the lifecycle in its real order, and controller.get() still
        // returns the same instance, now destroyed, for the second call.
        controller.pause().stop().destroy()
        assertNull(UiUtils.showTitledMessage(controller.get(), "Code sent", "REM", null))
    }
}
