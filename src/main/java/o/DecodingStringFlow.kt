/*
 * Collects the source flow through an OnStartCollector built from the downstream String? collector
 * and the repository.
 */
package o

import app.OnStartCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecodingStringFlow(
    private val source: Flow<Any>,
    private val builder: PrivacySettingsRepository,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(OnStartCollector<Any>(collector, builder))
    }
}
