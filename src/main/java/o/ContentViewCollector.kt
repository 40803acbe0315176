package o

import kotlinx.coroutines.flow.FlowCollector

class ContentViewCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val builder: KeyValueStore,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val values = value as StoreValues
        collector.emit(values.write(KeyValueStore.longKey(builder)))
    }
}
