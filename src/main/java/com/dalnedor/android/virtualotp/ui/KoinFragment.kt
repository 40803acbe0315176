package com.dalnedor.android.virtualotp.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.scope.ScopeFragment

/** Base of the app's screens: a fragment with its own Koin scope. */
abstract class KoinFragment : ScopeFragment() {

    /** Body of a polling flow: emits the elapsed time every [period] ms until [duration] ms have passed. */
    class IntervalEmitter(
        private val period: Long,
        private val duration: Long,
        @Suppress("UNUSED_PARAMETER") completion: Any?
    ) : suspend (FlowCollector<Any?>) -> Unit {

        override suspend fun invoke(collector: FlowCollector<Any?>) {
            var elapsed = 0L
            while (elapsed < duration) {
                collector.emit(elapsed)
                delay(period)
                elapsed += period
            }
        }
    }
}
