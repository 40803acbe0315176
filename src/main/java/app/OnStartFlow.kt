package app

import o.PrivacySettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits, for each upstream Preferences value, the string stored under the repository's string key (null when unset). */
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
