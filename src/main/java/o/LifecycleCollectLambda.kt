/*
 * Suspend function that writes the given text under the repository's string key, replacing any
 * existing value.
 */
package o

import androidx.datastore.preferences.core.MutablePreferences

internal class LifecycleCollectLambda(
    private val builder: PrivacySettingsRepository,
    private val text: String,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(values: MutablePreferences) {
        values[PrivacySettingsRepository.stringKey(builder)] = text
    }
}
