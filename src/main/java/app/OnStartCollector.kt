/*
 * Forwards each upstream value to a downstream string collector by reading one preference entry
 * from it.
 */
package app

import androidx.datastore.preferences.core.Preferences
import o.PrivacySettingsRepository
import kotlinx.coroutines.flow.FlowCollector

class OnStartCollector<T : Any>(
    private val collector: FlowCollector<String?>,
    private val builder: PrivacySettingsRepository,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not Preferences throws ClassCastException, and an absent key emits null.
        collector.emit((value as Preferences)[PrivacySettingsRepository.stringKey(builder)])
    }
}
