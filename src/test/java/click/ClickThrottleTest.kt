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
        assertEquals(1, clicks)
    }

    // Each view keeps its own window, and a click starts it for the views of its own group only.
    @Test fun aClickHoldsBackItsOwnGroupOnly() {
        val context = RuntimeEnvironment.getApplication()
        val (first, sameGroup, otherGroup) = List(3) { View(context) }
        val clicked = mutableListOf<View>()
        for (view in listOf(first, sameGroup, otherGroup)) view.setThrottledClickListener { clicked += it }
        val group = ClickGroup()
        first.joinClickGroup(group)
        sameGroup.joinClickGroup(group)
        otherGroup.joinClickGroup(ClickGroup())

        first.performClick()
        sameGroup.performClick()
        otherGroup.performClick()
        assertEquals(listOf(first, otherGroup), clicked)
    }
}
