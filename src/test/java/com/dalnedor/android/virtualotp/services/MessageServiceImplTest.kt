/*
 * Drives the message service of a running MainActivity. A message opens an AlertDialog with the
 * default title and dismisses on its positive button. A newer message closes the shown one. Before
 * the activity is resumed, nothing is shown and show returns false.
 */
package com.dalnedor.android.virtualotp.services

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalnedor.android.virtualotp.MainActivity
import o.MessageDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A screen's error shown through the running MainActivity's message service. */
@RunWith(RobolectricTestRunner::class)
class MessageServiceImplTest {
    @After fun tearDown() { stopKoin() }

    @Test fun errorOpensMessageDialogAndItsButtonDismissesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // show returns true only when a dialog was opened;
        // aMessageBeforeTheActivityIsResumedIsNotShown covers the false case.
        assertTrue(activity.messageService.show(MessageDialog.Builder("Connection failed").build()))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Connection failed", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The title falls back to "Notice" when the builder was given only a message.
        assertEquals("Notice", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // AlertDialog's button dismisses through a message posted to the main looper, so the
        // looper must be idled before isShowing turns false.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }

    @Test fun aNewMessageReplacesTheShownOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.messageService.show(MessageDialog.Builder("first").build())
        val first = ShadowDialog.getLatestDialog()

        activity.messageService.show(MessageDialog.Builder("second").build())
        // Only one message is on screen at a time: showing the second dismisses the first.
        assertFalse(first.isShowing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test fun aMessageBeforeTheActivityIsResumedIsNotShown() {
        // create().start() stops short of onResume, so the activity is not yet resumed.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().get()

        assertFalse(activity.messageService.show(MessageDialog.Builder("early").build()))
        // getLatestDialog may be null because no dialog was created, which the ?: false covers.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
    }
}
