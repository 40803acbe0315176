/*
 * Keeps one string under a fixed key in the private "keystore_crypto" preferences. A key counts as
 * valid only while that string is present. Creating a key pair wipes the whole file, so isKeyValid
 * stays false until saveWrappedKey runs again.
 */
package app

import android.content.Context

/** Keeps the wrapped data key of KeystoreCrypto; a new key pair can't unwrap a key wrapped before it. */
class KeyRepository(context: Context) {

    private val preferences = context.getSharedPreferences("keystore_crypto", Context.MODE_PRIVATE)

    fun isKeyValid(): Boolean = loadWrappedKey() != null

    fun loadWrappedKey(): String? = preferences.getString(WRAPPED_KEY, null)

    fun saveWrappedKey(wrappedKey: String) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // later load in this process sees the new value.
        preferences.edit().putString(WRAPPED_KEY, wrappedKey).apply()
    }

    fun onKeyPairCreated() = reset()

    fun reset() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val WRAPPED_KEY = "wrapped_key"
    }
}
