// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served
// here. Nothing is sent: it keeps what the app records (the consent states). Only the members the
// app calls.
package com.google.firebase.analytics

import android.content.Context
import java.util.EnumMap

class FirebaseAnalytics private constructor() {

    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    /**
     * A public map the SDK's class doesn't have; it shows what setConsent stored.
     */
    val consent: MutableMap<ConsentType, ConsentStatus> = EnumMap(ConsentType::class.java)

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
