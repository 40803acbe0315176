/*
 * Maps a flow of Preferences to the string stored under the repository's string key, or to null
 * when that key is unset.
 */
package app

import androidx.datastore.preferences.core.Preferences
import o.PrivacySettingsRepository
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
class MappedTextFlow(
    private val upstream: Flow<Preferences>,
    private val presenter: PrivacySettingsRepository
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call starts a new upstream collection and forwards one value for each
        // upstream item.
        upstream.collect(MappedTextCollector(collector, presenter))
    }
}
