package o

import androidx.datastore.preferences.core.MutablePreferences

internal class EnablePrivacyFlag(
    private val builder: PrivacySettingsRepository
) {
    // Stores true under the repository's flag key.
    suspend operator fun invoke(target: MutablePreferences) {
        target.set(PrivacySettingsRepository.flagKey(builder), true)
    }
}
