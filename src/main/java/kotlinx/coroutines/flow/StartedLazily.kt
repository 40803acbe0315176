package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref

private class StartedLazily : SharingStarted {
    // Starts sharing once the first subscriber appears and never stops afterwards
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        val started = Ref.BooleanRef()
        subscriptionCount.collect(CommandCollector(started, this))
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
