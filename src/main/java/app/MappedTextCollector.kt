package app

import androidx.datastore.preferences.core.Preferences
import o.PrivacySettingsRepository
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

// Formats each upstream item with the presenter's format argument and forwards the text downstream.
@InternalCoroutinesApi
class MappedTextCollector<T>(private val downstream: FlowCollector<String?>, private val presenter: PrivacySettingsRepository) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val item: Preferences = value as Preferences
        val text = item[PrivacySettingsRepository.stringKey(this.presenter)]
        this.downstream.emit(text)
    }
}
