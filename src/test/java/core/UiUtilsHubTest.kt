package core

import android.os.Parcel
import android.widget.TextView
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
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
import util.AppUtils

/** UiUtils' dispatch hub (AppUtils.invokeDecoded) routes the activity check to its case (AppUtils.checkActivityActive). */
@RunWith(RobolectricTestRunner::class)
class UiUtilsHubTest {
    @After fun tearDown() { stopKoin() }

    @Test fun aMessageShowsOnARunningActivityAndNotOnADestroyedOne() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        val dialog = UiUtils.showTitledMessage(controller.get(), "Code sent", "REM", null)!!
        assertTrue(dialog.isShowing)
        assertEquals("Code sent", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        controller.pause().stop().destroy()
        assertNull(UiUtils.showTitledMessage(controller.get(), "Code sent", "REM", null))
    }

    // A user app without encrypted data, written to a parcel and read back through the hub's case
    // (AppUtils.decodeBase64Array), leaves what follows it in the parcel in place.
    @Test fun aUserAppWithoutDataReadsBackFromAParcel() {
        val parcel = Parcel.obtain()
        AppUtils.writeUserApp(parcel, UserApp(true, true, 7, null))
        parcel.writeInt(42)
        parcel.setDataPosition(0)

        assertEquals(7, AppUtils.readUserApp(parcel).idUser)
        assertEquals(42, parcel.readInt())
        parcel.recycle()
    }
}
