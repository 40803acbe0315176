// Stand-in for the device's part of Firebase Cloud Messaging (Google Play services, not here): it
// delivers a message's data to the app's own messaging service, the one the manifest declares for
// com.google.firebase.MESSAGING_EVENT, by starting that service with the data as extras.
package com.google.firebase.messaging

import android.content.ComponentName
import android.content.Context
import android.content.Intent

object MessageDelivery {
    // Returns the service started, or null when the app declares none.
    fun deliver(context: Context, data: Map<String, String>): ComponentName? {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.packageName)
        val service = context.packageManager.resolveService(intent, 0)?.serviceInfo ?: return null
        // Only the data goes in; FCM's intent also carries keys such as from and
        // google.message_id.
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        return context.startService(intent.setClassName(service.packageName, service.name))
    }
}
