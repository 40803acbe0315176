/*
 * Writes a fixed string into mutable preferences under the repository's string key, replacing any
 * earlier value.
 */
package app

import androidx.datastore.preferences.core.MutablePreferences
import o.PrivacySettingsRepository

internal class ShowTextAction(
    private val presenter: PrivacySettingsRepository,
    private val text: String
) {

    suspend operator fun invoke(context: MutablePreferences) {
        context[PrivacySettingsRepository.stringKey(this.presenter)] = text
    }
}
