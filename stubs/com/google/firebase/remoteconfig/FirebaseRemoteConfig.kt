// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here. There is no server to fetch from: the values are the in-app defaults given to
// setDefaultsAsync (a defaults XML resource, <entry><key/><value/></entry> as in the real format)
// and nothing more. Only the members the app calls.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor(private val context: Context) {

    private val defaults = HashMap<String, String>()
    private var settings: FirebaseRemoteConfigSettings? = null

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> defaults[key!!] = parser.text
                }
            }
        }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    // Nothing is fetched, so nothing new is activated: a successful task with false, as the real
    // one gives when the active values are already current.
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""
}
