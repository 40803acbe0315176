/*
 * Fills the add form from a loaded text payload when the fragment reports an active mode, then
 * hides the entry controls. invoke reads the mode through the fragment's dispatch call. It leaves
 * everything unchanged when the mode is not ACTIVE or when no holder was given, and otherwise
 * copies the payload's text and details into the form and view model. The guard counters live in
 * the companion, so their values are shared by every instance.
 */
package com.dalnedor.android.virtualotp.ui.addotp

import android.view.View
import common.Holder
import common.InputStatus
import common.Mode
import common.ModeSource
import common.Outcome
import common.Payload
import common.TextPayload
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the form from a loaded payload when the fragment's mode is [Mode.ACTIVE], flagging the status as invalid
 * when the view model rejects the payload's text.
 */
internal class ContentViewCoroutine(private val fragment: AddVirtualOtpFragment, private val context: Holder<Outcome<Payload>>?) : suspend (CoroutineScope) -> Unit {

    private companion object {
        private var guardIndex = 0
        private var guardNext = 1
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val i = 2 % 2
        val i1 = guardNext + 31
        guardIndex = i1 % 128
        val i2 = i1 % 2
        if (Mode.ACTIVE == (AddVirtualOtpFragment.dispatch(arrayOf<Any?>(fragment), 204151022, -204151009, System.currentTimeMillis().toInt()) as ModeSource).mode) {
            if (context != null) {
                val i3 = guardIndex + 35
                guardNext = i3 % 128
                // The holder's value must be an Outcome.Success whose data is a TextPayload; any
                // other value fails the cast with ClassCastException.
                val encoder: TextPayload
                if (i3 % 2 == 0) {
                    encoder = (context.value as Outcome.Success<*>).data as TextPayload
                    fragment.statusView.visibility = 122
                } else {
                    encoder = (context.value as Outcome.Success<*>).data as TextPayload
                    fragment.statusView.visibility = View.GONE
                }
                // An invalid text only sets the status; the text is still written into the field
                // and the rest of the form is filled.
                if (!fragment.viewModel.isValid(encoder.text)) {
                    val i4 = guardIndex + 41
                    guardNext = i4 % 128
                    if (i4 % 2 == 0) {
                        fragment.viewModel.setStatus(InputStatus.INVALID)
                        val i5 = 10 / 0
                    } else {
                        fragment.viewModel.setStatus(InputStatus.INVALID)
                    }
                }
                fragment.inputLayout.editText!!.setText(encoder.text)
                fragment.inputLayout.visibility = View.GONE
                fragment.viewModel.update(encoder.details)
                fragment.optionsView.visibility = View.GONE
                fragment.actionView.visibility = View.GONE
                // Runs after the details update, so the view model receives the payload details
                // before the flag.
                fragment.viewModel.update(true)
            }
        }
    }
}
