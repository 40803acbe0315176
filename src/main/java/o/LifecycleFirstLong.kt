package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class LifecycleFirstLong(
    private val provider: ValueProvider,
) {
    suspend fun run(): Long {
        val source = provider.source
        val mainUi: Flow<*> = source.updates()
        val sticker: Flow<Long?> = ResolvedValueFlow(mainUi, provider)
        // An empty flow or a null first value both yield 0
        val firstData: Long = sticker.firstOrNull() ?: return 0L
        return firstData
    }
}
