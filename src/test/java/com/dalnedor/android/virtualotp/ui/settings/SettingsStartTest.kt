/*
 * Constructs SettingsFragment on a running MainActivity and checks that its constructor throws an
 * index error.
 */
package com.dalnedor.android.virtualotp.ui.settings

import com.dalnedor.android.virtualotp.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStartTest {
    @After fun tearDown() { stopKoin() }

    // Nothing in the app opens the settings screen; built on the running app, it stops when
    // constructed: its view-model factory's Koin qualifier name is decoded from data not in the source.
    @Test fun settingsScreenStopsWhenBuiltAtItsHiddenQualifierName() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val stop = runCatching { SettingsFragment() }.exceptionOrNull()
        // IndexOutOfBoundsException is the common supertype, so either the array or the string
        // variant passes.
        assertTrue(stop.toString(), stop is IndexOutOfBoundsException)
        assertTrue(stop!!.stackTrace.any { it.className == SettingsFragment::class.java.name && it.methodName == "<init>" })
    }
}
