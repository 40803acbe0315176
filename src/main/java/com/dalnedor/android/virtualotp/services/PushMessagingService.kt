package com.dalnedor.android.virtualotp.services

import android.content.Intent
import android.os.Bundle
import app.BundleIntents
import com.dalnedor.android.virtualotp.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's Firebase Cloud Messaging service: a push request's data becomes the intent that
 * brings the home screen up with the request.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = Bundle()
        message.data.forEach { (key, value) -> data.putString(key, value) }
        if (BundleIntents.hasNonEmptyString(data)) {
            startActivity(BundleIntents.buildIntent(data).setClass(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
