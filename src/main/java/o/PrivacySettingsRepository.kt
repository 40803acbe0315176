/*
 * Stores a boolean flag, a long and a string in the Preferences DataStore named settings. data
 * streams every change, isEnabled reads the flag once by blocking, and the other methods change
 * values through suspending edits, each applied atomically. The companion exposes the private keys
 * to code outside the class.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The delegate keeps one DataStore per file across the process, and two DataStores over the same
 * file are not allowed.
 */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore("settings")

/**
 * The settings screen's values, kept in the app's preferences DataStore: the toggle's flag and the
 * list's value.
 */
class PrivacySettingsRepository(context: Context) {
    private val dataStore = context.applicationContext.settingsDataStore
    private val flag = booleanPreferencesKey("enabled")
    private val time = longPreferencesKey("time")
    private val text = stringPreferencesKey("value")

    val data: Flow<Preferences>
        get() = dataStore.data

    // Blocks the calling thread until the mapped flow's first value is read; first() then stops
    // collecting.
    fun isEnabled(): Boolean = runBlocking { MappedPrivacyFlow(data, this@PrivacySettingsRepository).first() }

    suspend fun enable() {
        dataStore.edit { EnablePrivacyFlag(this)(it) }
    }

    suspend fun disable() {
        // Writes false rather than removing the key.
        dataStore.edit { it[flag] = false }
    }

    suspend fun storeValue(value: String) {
        dataStore.edit(LifecycleCollectLambda(this, value))
    }

    companion object {
        fun flagKey(repository: PrivacySettingsRepository): Preferences.Key<Boolean> = repository.flag

        fun longKey(repository: PrivacySettingsRepository): Preferences.Key<Long> = repository.time

        fun stringKey(repository: PrivacySettingsRepository): Preferences.Key<String> = repository.text
    }
}
