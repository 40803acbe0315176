/*
 * Drives the home screen's add button on a real, visible MainActivity. It checks that showing
 * AddVirtualOtpFragment fails inside the fragment's constructor with HiddenDataException.
 */
package com.dalnedor.android.virtualotp.ui.addotp

import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import runtime.HiddenDataException

@RunWith(RobolectricTestRunner::class)
class AddVirtualOtpStartTest {
    @After fun tearDown() { stopKoin() }

    // The home screen's add button opens the add screen: AddVirtualOtpFragment stops when constructed,
    // at the hidden qualifier name that its init block decodes, and the home screen stays.
    @Test fun addButtonOpensTheAddScreenUntilItsHiddenQualifier() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

        // runCatching turns the click's exception into a value whose type and origin can be
        // checked; the !! makes a missing home_add view fail the test instead.
        val stop = runCatching { activity.findViewById<android.view.View>(R.id.home_add)!!.performClick() }.exceptionOrNull()
        assertTrue(stop.toString(), stop is HiddenDataException)
        assertTrue(stop!!.stackTrace.any { it.className == AddVirtualOtpFragment::class.java.name && it.methodName == "<init>" })
        // Since construction threw, no AddVirtualOtpFragment was ever added to the fragment
        // manager.
        assertTrue(activity.supportFragmentManager.fragments.none { it is AddVirtualOtpFragment })
    }
}
