package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class LifecycleFirstLong(
    private val provider: PrivacySettingsRepository,
) {
    suspend fun run(): Long {
        val mainUi: Flow<Any?> = provider.data
        val sticker: Flow<Long?> = ContentViewFlow(mainUi, provider)
        // An empty flow or a null first value both yield 0
        val firstData: Long = sticker.firstOrNull() ?: return 0L
        return firstData
    }
}
