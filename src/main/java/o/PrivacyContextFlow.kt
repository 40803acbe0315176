/*
 * Turns a flow of arbitrary values into a Flow<Boolean> by wrapping each downstream collector in a
 * PrivacyContextFlowCollector that carries the builder.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrivacyContextFlow(
    private val source: Flow<*>,
    private val builder: AutoValue_ExternalPrivacyContextBuilder,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The collector is widened to FlowCollector<Any?> because the wrapper emits whatever write
        // returns, so the Boolean element type is not checked at this point.
        @Suppress("UNCHECKED_CAST")
        source.collect(PrivacyContextFlowCollector<Any?>(collector as FlowCollector<Any?>, builder))
    }
}
