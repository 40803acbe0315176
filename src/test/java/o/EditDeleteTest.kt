/*
 * Exercises long press, delete and rename on the home screen's list of stored OTPs under
 * Robolectric. home() opens a visible MainActivity, inserts one OTP with the given name through
 * VirtualOtpDao, and calls setItems so the list shows it. store() wraps the same database in the
 * repository that ClientMetrics and OtpRepository take. Each test then checks the database, the
 * listed name, or both. An AppServicesServer is started for each test and stopped, together with
 * Koin, after it.
 */
package o

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import app.ContentListView
import app.VirtualOtpDao
import app.VirtualOtpRepositoryImpl
import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.data.OTPSource
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.android.virtualotp.ui.editotp.EditOtpDialogFragment
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import common.ClientMetrics
import common.OtpUpdateException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
class EditDeleteTest {
    private val server = AppServicesServer().start()

    @After fun tearDown() { stopKoin(); server.stop() }

    private fun home(name: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        VirtualOtpDao(activity).insert(VirtualOTP(-1L, "", "SN", true, name, "CA", 7L, 1, 6, "00", 4L, true, false, "", 0L, false, false, 1L, OTPSource.BY_USERNAME_AND_PASSWORD))
        activity.setItems()
        return activity
    }

    private fun store(activity: MainActivity) = VirtualOtpRepositoryImpl(VirtualOtpDao(activity), DefaultDispatchers())

    // Row 0 is the header of the OTP's source group.
    private fun listedName(activity: MainActivity): String {
        val list = activity.findViewById<ContentListView>(0x7f090208)!!
        // The list is laid out by hand at a fixed 1080 by 1920, so that its rows exist as child
        // views that getChildAt can return.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.getChildAt(1).findViewById<TextView>(0x7f090282)!!.text.toString()
    }

    // A long press on a stored OTP's row opens the rename dialog, which stops when constructed (its
    // Koin qualifier name is decoded from data not in the source); the press makes no code.
    @Test fun longPressOnARowOpensTheRenameDialogUntilItsHiddenQualifierName() {
        val activity = home("Bank")
        val list = activity.findViewById<ContentListView>(0x7f090208)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val now = SystemClock.uptimeMillis()
        list.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        val stop = runCatching {
            // Only the press has been sent so far. Robolectric's paused main looper runs delayed
            // tasks only as its clock advances, so moving it 100 ms past the long-press timeout
            // fires the long press, and the dialog's failing constructor throws out of this call.
            ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, java.util.concurrent.TimeUnit.MILLISECONDS)
        }.exceptionOrNull()
        assertTrue(stop.toString(), stop is ArrayIndexOutOfBoundsException)
        assertTrue(stop!!.stackTrace.any { it.className == EditOtpDialogFragment::class.java.name && it.methodName == "<init>" })
        // The release keeps the press's down time so that it ends the same gesture. The looper is
        // then run once more before the database is read.
        list.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(4L, VirtualOtpDao(activity).getAll().single().movingFactor)
    }

    // Delete of a listed OTP against the server stand-in: the symmetric key digest is hidden, so it
    // stops before the server call and the OTP stays stored and listed.
    @Test fun deleteStopsAtTheHiddenKeyDigest() {
        val activity = home("Bank")
        val otp = VirtualOtpDao(activity).getAll().single()
        // Calls deleteOtp directly, with a lazily built client aimed at the server and the store
        // over the activity's database; runCatching keeps the failure for the assertion.
        val stop = runCatching { runBlocking { OtpRepository(lazy { OtpAppServicesApi(server.baseUrl) }, store(activity)).deleteOtp(otp) } }
        assertTrue(stop.toString(), stop.exceptionOrNull() is HiddenDataException)
        activity.setItems()
        assertEquals("Bank", listedName(activity))
    }

    // Rename through the dialog's view model: an empty name is stored too, and the list follows.
    @Test fun renameToAnEmptyNameIsListed() {
        val activity = home("Bank")
        // updateOtp changes the stored OTP found by its id, and setItems then reloads the list, so
        // the row shows the empty name.
        ClientMetrics(store(activity)).updateOtp(VirtualOtpDao(activity).getAll().single().id, "")
        activity.setItems()
        assertEquals("", listedName(activity))
    }

    // Rename of an OTP that isn't stored fails with OtpUpdateException (the dialog shows an error).
    @Test(expected = OtpUpdateException::class) fun renameOfAMissingOtpFails() {
        ClientMetrics(store(home("Bank"))).updateOtp(99L, "New")
    }
}
