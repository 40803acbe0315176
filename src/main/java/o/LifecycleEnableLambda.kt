/*
 * Sets the repository's flag key to true inside a MutablePreferences edit block.
 */
package o

import androidx.datastore.preferences.core.MutablePreferences

internal class LifecycleEnableLambda(private val store: PrivacySettingsRepository) {
    suspend operator fun invoke(values: MutablePreferences) {
        values.set(PrivacySettingsRepository.flagKey(store), true)
    }
}
