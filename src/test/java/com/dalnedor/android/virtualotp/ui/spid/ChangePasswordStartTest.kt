/*
 * Stores one VirtualOTP through VirtualOtpDao before MainActivity starts, so the home list shows
 * it. The test then taps that row and checks two things: ChangePasswordFragment's constructor
 * throws HiddenDataException, and the stored moving factor is unchanged.
 */
package com.dalnedor.android.virtualotp.ui.spid

import app.ContentListView
import app.VirtualOtpDao
import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.data.OTPSource
import com.dalnedor.android.virtualotp.data.VirtualOTP
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.HiddenDataException

@RunWith(RobolectricTestRunner::class)
class ChangePasswordStartTest {
    @After fun tearDown() { stopKoin() }

    // A stored OTP that requires a password change, tapped on the home screen, opens the change
    // instead of a code: ChangePasswordFragment stops when constructed, at its navigator's hidden Koin name.
    @Test fun tapOnOtpRequiringPasswordChangeOpensTheScreenUntilItsHiddenNavigatorName() {
        val dao = VirtualOtpDao(RuntimeEnvironment.getApplication())
        // Inserted before the activity is built, so the list is filled from the database when the
        // screen starts.
        dao.insert(VirtualOTP(-1L, "", "SN-1", true, "Spid", "CA", 7L, 1, 6, "3132333435363738393031323334353637383930",
            4L, true, false, "", 0L, true, false, 9L, OTPSource.BY_USERNAME_AND_PASSWORD))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val list = activity.findViewById<ContentListView>(0x7f090208)!!
        // An explicit measure and a layout at 1080×1920 give the list its child rows before one of
        // them is clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val stop = runCatching { list.getChildAt(1).performClick() }.exceptionOrNull()
        assertTrue(stop.toString(), stop is HiddenDataException)
        assertTrue(stop!!.stackTrace.any { it.className == ChangePasswordFragment::class.java.name && it.methodName == "<init>" })
        // The stored movingFactor is still the 4 it was inserted with, so the tap left the counter
        // alone.
        assertEquals(4L, dao.findBySecret("3132333435363738393031323334353637383930")!!.movingFactor)
    }
}
