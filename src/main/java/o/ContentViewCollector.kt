/*
 * Turns each upstream preferences snapshot into the value stored under the repository's long key
 * and emits it downstream.
 */
package o

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ContentViewCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val builder: PrivacySettingsRepository,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not Preferences throws ClassCastException here, and an absent key emits
        // null.
        val values = value as Preferences
        collector.emit(values[PrivacySettingsRepository.longKey(builder)])
    }
}
