package com.dalnedor.android.virtualotp.ui.rem

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Missing from the first commit: the REM screen's wait for the activation code: the milliseconds left, each second,
// over the 15 s that its countdown view shows (common.CountdownCircleView).
internal fun countdownFlow(): Flow<Any?> = flow {
    var left = 15000L
    while (left > 0L) {
        emit(left)
        delay(1000L)
        left -= 1000L
    }
}
