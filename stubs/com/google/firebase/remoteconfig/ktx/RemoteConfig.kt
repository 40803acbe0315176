// Stand-in for Firebase Remote Config's Kotlin entry points (see ../FirebaseRemoteConfig.kt). The
// real instance belongs to the default FirebaseApp; here it is one per process, on the
// application context.
package com.google.firebase.remoteconfig.ktx

import android.app.ActivityThread
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

private var instance: FirebaseRemoteConfig? = null

val Firebase.remoteConfig: FirebaseRemoteConfig
    @Synchronized get() = instance ?: FirebaseRemoteConfig(ActivityThread.currentApplication()).also { instance = it }

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
