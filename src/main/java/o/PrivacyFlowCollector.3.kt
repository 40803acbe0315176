package o

import kotlinx.coroutines.flow.FlowCollector

class PrivacyFlowCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val builder: PrivacySettingsRepository
) : FlowCollector<T> {
    // Maps each settings snapshot to the stored flag; a missing value counts as false.
    override suspend fun emit(value: T) {
        val flag = (value as SettingsSnapshot).get(
            PrivacySettingsRepository.flagKey(
                builder
            )
        ) as Boolean?
        collector.emit(flag ?: false)
    }
}
