/*
 * Clicks a plain View twice in a row through setThrottledClickListener and expects only the first
 * to reach the lambda.
 */
package click

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickThrottleTest {
    @After fun tearDown() { stopKoin() }

    @Test fun aSecondClickInsideTheWindowIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setThrottledClickListener { clicks++ }

        view.performClick()
        view.performClick()
        // Both clicks happen in the same instant, so the second falls inside the window whatever
        // its length.
        assertEquals(1, clicks)
    }
}
