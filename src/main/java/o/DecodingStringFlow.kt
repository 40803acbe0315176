package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecodingStringFlow(
    private val source: Flow<Any?>,
    private val builder: KeyValueStore,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(CollectingFlowCollector(collector, builder))
    }
}
