/*
 * Forwards at most one START command, on the first positive value, guarded by a shared started
 * flag.
 */
package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref

private class CommandCollector(
    private val started: Ref.BooleanRef,
    private val collector: FlowCollector<SharingCommand>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value <= 0 || started.element) return
        // Set before emitting so later values return early.
        started.element = true
        collector.emit(SharingCommand.START) // Emits only once
    }
}
