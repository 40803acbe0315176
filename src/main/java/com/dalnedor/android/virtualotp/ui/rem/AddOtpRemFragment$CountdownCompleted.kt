package com.dalnedor.android.virtualotp.ui.rem

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// Missing from the first commit: what the REM screen does when its countdown ends: it stops the countdown and
// enables the request button again.
class `AddOtpRemFragment$CountdownCompleted`(
    private val fragment: AddOtpRemFragment,
    completion: Continuation<*>?,
) : Function3<FlowCollector<Any?>, Throwable?, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, cause: Throwable?, continuation: Continuation<Unit>): Any? {
        AddOtpRemFragment.finishCountdown(fragment)
        return Unit
    }
}
