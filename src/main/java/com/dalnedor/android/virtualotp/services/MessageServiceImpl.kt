/*
 * Shows at most one dialog at a time inside a given activity and cleans it up when that activity
 * is destroyed. Each show call dismisses the previous dialog, builds a new one with the
 * DialogCreator and displays it only if the activity is at least RESUMED. It returns whether the
 * dialog was shown. The dialog field is shared between show and the ON_DESTROY handler, so both
 * touch it only under the lock on this instance.
 */
package com.dalnedor.android.virtualotp.services

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import o.DialogCreator
import o.DialogShower
import o.Logger

/**
 * The service that receives dialog showing events and shows the dialog
 * @property activity The Activity in which the messages are shown
 */
class MessageServiceImpl(
    private val activity: ComponentActivity
) : DialogShower, LifecycleObserver
{
    // Last dialog built by show, even one that was never shown; replaced on each show and cleared
    // on destroy.
    private var dialog: Dialog? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun show(creator: DialogCreator): Boolean {

        Logger.instance.debug("MessageService received a showing dialog event")

        var showing = false

        synchronized(this) {
            dismissDialog()
            dialog = creator.create(activity)

            // Let's check if the activity we've passed has the necessary state to call this Dialog
            if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                dialog?.show()
                Logger.instance.debug("MessageService started showing dialog")
                showing = true
            }
        }

        // False means the dialog was built and kept but not shown, for example while the activity
        // is only STARTED; the next show or close drops it.
        return showing
    }

    private fun dismissDialog() {
        // Dismissal is skipped once the activity is finishing or destroyed, but the reference is
        // cleared in every case.
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog?.dismiss()
        }
        dialog = null
        Logger.instance.debug("MessageService removed dialog")
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun close() {
        Logger.instance.debug("MessageService closing...")

        synchronized(this) {
            dismissDialog()
        }

        activity.lifecycle.removeObserver(this)
    }

}
