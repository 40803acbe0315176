/*
 * Turns settings actions into PrivacySettingsRepository calls, each launched in viewModelScope.
 * The actions therefore return at once, and unfinished work is cancelled when the view model is
 * cleared. storeValue is private, so only dispatch reaches it, and it ends its coroutine without
 * calling the repository when value is null.
 */
package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.PrivacySettingsRepository

/** The settings screen's actions: the toggle and the list's value go to the settings store. */
class SettingsViewModel(private val settings: PrivacySettingsRepository) : ViewModel() {

    fun requestEnable() {
        viewModelScope.launch { settings.enable() }
    }

    fun requestDisable() {
        viewModelScope.launch { settings.disable() }
    }

    private fun storeValue(value: String?) {
        viewModelScope.launch { settings.storeValue(value ?: return@launch) }
    }

    companion object {
        // Dispatch hub: the keys add up to the case.
        @JvmStatic
        fun dispatch(first: Int, mask: Int, salt: Int, key: Int, third: Int, args: Array<Any?>, second: Int): Any? =
            when (first + mask + salt + key + third + second) {
                // Example: first 4, second 6, key 5 and the rest 0 add to 15. Int addition wraps,
                // so overflowing keys can land here too. args[1] must be a String or null.
                15 -> (args[0] as SettingsViewModel).storeValue(args[1] as String?)
                else -> throw IllegalArgumentException()
            }
    }
}
