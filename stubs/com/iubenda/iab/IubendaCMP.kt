// Stand-in for the Iubenda CMP SDK (com.iubenda.iab:IubendaCMP), which is not served here. It
// keeps the consent in the SDK's own place, the default SharedPreferences key
// "IubendaCMP_Preferences" (read through o.PreferencesStore), and answers from it. There is no
// notice web page: askConsent and openPreferences only record that the notice was asked for
// ("IubendaCMP_ConsentShown"), so the stored consent stays as it was.
package com.iubenda.iab

import android.content.Context
import android.preference.PreferenceManager
import o.PreferencesStore

object IubendaCMP {
    private var store: PreferencesStore? = null
    private var config: IubendaCMPConfig? = null
    private val listeners = LinkedHashSet<ConsentListener>()

    @JvmStatic
    fun initialize(context: Context, config: IubendaCMPConfig) {
        store = PreferencesStore(context)
        this.config = config
    }

    // Needed while configured and no consent is stored, and then only once unless forced.
    @JvmStatic
    fun isConsentNeeded(): Boolean {
        val store = store ?: return false
        val prefs = PreferenceManager.getDefaultSharedPreferences(store.context)
        return store.loadPreferences() == null &&
            (config!!.isForceConsent || !prefs.getBoolean("IubendaCMP_ConsentShown", false))
    }

    @JvmStatic
    fun askConsent(context: Context) {
        if (isConsentNeeded()) openPreferences(context)
    }

    @JvmStatic
    fun openPreferences(context: Context) {
        val store = store ?: return
        PreferenceManager.getDefaultSharedPreferences(store.context).edit().putBoolean("IubendaCMP_ConsentShown", true).apply()
    }

    // An absent purpose, or any value other than true, is not granted.
    @JvmStatic
    fun isPurposeEnabled(purpose: Int): Boolean =
        store?.loadPreferences()?.purposes?.get(purpose.toString()) == true

    @JvmStatic
    fun addListener(listener: ConsentListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: ConsentListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun reset() {
        val store = store ?: return
        PreferenceManager.getDefaultSharedPreferences(store.context).edit()
            .remove("IubendaCMP_Preferences").remove("IubendaCMP_ConsentShown").apply()
        listeners.toList().forEach { it.onConsentChanged() }
    }
}
