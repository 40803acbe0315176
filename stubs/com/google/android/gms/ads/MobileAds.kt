// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
// here. There is no ad network: it keeps the request configuration and whether it was initialized.
// Only the members the app calls.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()
        private set

    @JvmStatic
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    @JvmStatic
    fun initialize(context: Context) {
        // Only flips the flag; the SDK's call starts ad adapters asynchronously.
        isInitialized = true
    }
}
