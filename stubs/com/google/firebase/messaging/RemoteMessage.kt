// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging is not served here): a
// message's data payload. Only the members the app calls.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String>
        get() = bundle.keySet().associateWith { bundle.getString(it).orEmpty() }
}
