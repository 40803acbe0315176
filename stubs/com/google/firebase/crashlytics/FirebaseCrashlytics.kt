// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not
// served here. Nothing is sent: it keeps what the app records (exceptions and log lines) for the
// process. Only the members the app calls.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val exceptions: MutableList<Throwable> = ArrayList()
    val logs: MutableList<String> = ArrayList()

    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
    }

    fun log(message: String) {
        // Unbounded here; Crashlytics keeps only the latest 64 KB of log per session.
        logs.add(message)
    }

    // No earlier run is kept, so there is no crash from a previous execution.
    fun didCrashOnPreviousExecution(): Boolean = false

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
