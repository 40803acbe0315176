// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not served
// here): the app's subclass is declared in the manifest for ACTION_MESSAGING_EVENT; each start
// with that action hands the intent's extras to onMessageReceived as a RemoteMessage. Only the
// members the app calls.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_MESSAGING_EVENT) {
            // Runs on the main thread; FCM calls onMessageReceived on a background thread.
            onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
    }
}
