/*
 * Exposes one preference flag as a Boolean flow: each collection subscribes to upstream and maps
 * every Preferences snapshot through MappingCollector.
 */
package o

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlagFlow(private val upstream: Flow<Preferences>, private val builder: PrivacySettingsRepository) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappingCollector(collector, builder))
    }
}
