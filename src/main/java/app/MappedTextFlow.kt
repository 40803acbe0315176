package app

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
class MappedTextFlow(
    private val upstream: Flow<Formattable>,
    private val presenter: Presenter
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MappedTextCollector(collector, presenter))
    }
}
