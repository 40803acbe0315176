package app

import kotlinx.coroutines.flow.FlowCollector

class OnStartCollector<T : Any>(
    private val collector: FlowCollector<String>,
    private val builder: ContextHolder,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as ContextValue).write(ContextHolder.write(builder)))
    }
}
