// Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig.kt): kept, not used,
// since nothing is fetched. Only the members the app calls.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    /**
     * No fetch timeout, unlike the SDK's builder.
     */
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
