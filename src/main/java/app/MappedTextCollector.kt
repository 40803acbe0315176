package app

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

// Formats each upstream item with the presenter's format argument and forwards the text downstream.
@InternalCoroutinesApi
class MappedTextCollector<T>(private val downstream: FlowCollector<String>, private val presenter: Presenter) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val item: Formattable = value as Formattable
        val text = item.format(Presenter.formatArgument(this.presenter))
        this.downstream.emit(text)
    }
}
