// Stand-in for the Iubenda CMP SDK's configuration (com.iubenda.iab:IubendaCMPConfig), which is
// not served here. Only the builder options the app sets; Serializable, as the SDK caches it in a
// file (o.ConfigSaver / o.ConfigCache).
package com.iubenda.iab

import java.io.Serializable

class IubendaCMPConfig private constructor(builder: Builder) : Serializable {
    val isGDPREnabled: Boolean = builder.gdprEnabled
    val isGoogleAdsEnabled: Boolean = builder.googleAds
    val jsonResource: Int = builder.jsonResource
    val isForceConsent: Boolean = builder.forceConsent

    class Builder {
        internal var gdprEnabled = false
        internal var googleAds = false
        internal var jsonResource = 0
        internal var forceConsent = false

        fun gdprEnabled(enabled: Boolean) = apply { gdprEnabled = enabled }
        fun googleAds(enabled: Boolean) = apply { googleAds = enabled }
        fun jsonResource(resource: Int) = apply { jsonResource = resource }
        fun forceConsent(force: Boolean) = apply { forceConsent = force }
        fun build() = IubendaCMPConfig(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
