package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that resolves each upstream value against the provider's input before passing it downstream.
 */
class PrivacyFlowCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val provider: ValueProvider,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val render = (value as ResolvableValue).resolve(provider.input)
        collector.emit(render)
    }
}
