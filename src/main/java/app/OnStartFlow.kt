package app

import o.PrivacySettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Turns each upstream value into a string using the holder's current value. */
class OnStartFlow(
    private val read: Flow<Any>,
    private val builder: PrivacySettingsRepository,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        read.collect(
            OnStartCollector(
                collector = collector,
                builder = builder,
            )
        )
    }
}
