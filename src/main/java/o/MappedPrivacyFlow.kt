/*
 * Exposes an untyped source flow as a Boolean flow by passing each downstream collector, wrapped
 * with the repository in a PrivacyFlowCollector, to the source.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPrivacyFlow(
    private val source: Flow<*>,
    private val builder: PrivacySettingsRepository
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call collects source again with a new wrapper.
        source.collect(
            PrivacyFlowCollector(
                collector,
                builder
            )
        )
    }
}
