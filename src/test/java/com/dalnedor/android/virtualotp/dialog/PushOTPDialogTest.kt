/*
 * Checks PushOTPDialog. Building it through newInstance fails with HiddenDataException. A dialog
 * shown without arguments displays the touch prompt, and clicking that prompt fails with the same
 * exception.
 */
package com.dalnedor.android.virtualotp.dialog

import android.os.Looper
import android.widget.TextView
import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import runtime.HiddenDataException

@RunWith(RobolectricTestRunner::class)
class PushOTPDialogTest {
    @After fun tearDown() = stopKoin()

    // The request's title, message and touch flag go into arguments under hidden keys.
    @Test fun newInstanceStopsAtTheHiddenArgumentKey() {
        val stop = runCatching { PushOTPDialog.newInstance("Login", "Bank", true) }
        assertTrue(stop.toString(), stop.exceptionOrNull() is HiddenDataException)
    }

    // A dialog without arguments (as the fragment manager recreates it) asks for a touch; its
    // confirm button copies the message, which stops at the hidden clip label.
    @Test fun confirmStopsAtTheHiddenClipLabel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = PushOTPDialog()
        // show() commits the fragment through a transaction, so the looper must be idled before
        // the dialog exists.
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // requireDialog throws unless the dialog has been created, so it also checks that show
        // went through.
        val shown = dialog.requireDialog()
        // Without arguments, the touch flag takes its default, and the touch prompt shows.
        assertEquals("Touch to confirm", shown.findViewById<TextView>(R.id.push_otp_touch_confirm)!!.text.toString())
        // The click runs the confirm handler synchronously, so its exception reaches runCatching.
        val stop = runCatching { shown.findViewById<TextView>(R.id.push_otp_touch_confirm)!!.performClick() }
        assertTrue(stop.toString(), stop.exceptionOrNull() is HiddenDataException)
    }
}
