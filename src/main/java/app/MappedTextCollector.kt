package app

import androidx.datastore.preferences.core.Preferences
import o.PrivacySettingsRepository
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

// Forwards, for each upstream Preferences item, the string stored under the repository's string key (null when unset).
@InternalCoroutinesApi
class MappedTextCollector<T>(private val downstream: FlowCollector<String?>, private val presenter: PrivacySettingsRepository) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val item: Preferences = value as Preferences
        val text = item[PrivacySettingsRepository.stringKey(this.presenter)]
        this.downstream.emit(text)
    }
}
