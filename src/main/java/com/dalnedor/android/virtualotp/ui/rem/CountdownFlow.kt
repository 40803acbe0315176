package com.dalnedor.android.virtualotp.ui.rem

import com.dalnedor.android.virtualotp.ui.KoinFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Missing from the first commit: the REM screen's wait for the activation code, a tick each second over the 15 s that
// its countdown view shows (common.CountdownCircleView): the add screen's KoinFragment.IntervalEmitter.
internal fun countdownFlow(): Flow<Any?> = flow(KoinFragment.IntervalEmitter(1000L, 15000L, null))
