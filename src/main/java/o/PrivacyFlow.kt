package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each value of [flow], the entry stored under the flag key of [builder]
 */
class PrivacyFlow(private val flow: Flow<Any?>, private val builder: PrivacySettingsRepository) : Flow<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PrivacyFlowCollector<Any?>(collector as FlowCollector<Any?>, builder))
    }
}
