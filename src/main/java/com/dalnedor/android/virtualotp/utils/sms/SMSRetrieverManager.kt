/*
 * Listens for SMS Retriever broadcasts while the observed owner is started. On ON_START it removes
 * any earlier registration, checks that Google Play services is available and starts the
 * SmsRetriever client. Only when that task succeeds does it register the receiver on the
 * application context. It chooses the permission-guarded or plain registration by the installed
 * Play services version. On ON_STOP the receiver is unregistered, so a start/stop cycle leaves at
 * most one registration from this instance.
 */
package com.dalnedor.android.virtualotp.utils.sms

import android.content.IntentFilter
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import o.Logger
import o.SmsBroadcastReceiver

/**
 * Instances of this class register, when the Activity enters the START Lifecycle, an
 * SMS Retriever with a custom SMS Broadcast Receiver, allowing the application to receive a message
 * with a specific format
 *
 * **This code requires Google Play Services to be available in the device**
 *
 * @property activity The Activity this object refers to, that will continue the flow after an SMS
 * is retrieved
 * @property receiver The [SmsBroadcastReceiver] that will receive the SMS and start the next flow
 * in the passed activity
 */
class SMSRetrieverManager(
    private val activity: ComponentActivity,
    owner: LifecycleOwner,
    private val receiver: SmsBroadcastReceiver
): LifecycleObserver {

    /**
     * Matches only SMS_RETRIEVED_ACTION; built once and reused for every registration.
     */
    private val intentFilter: IntentFilter
    /**
     * Registration and unregistration both use this same context, which stop relies on to find the
     * receiver.
     */
    private val appContext = activity.applicationContext

    init {
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        this.intentFilter = intentFilter

        // The observed owner may differ from activity; start and stop follow the owner's ON_START
        // and ON_STOP, not the activity's.
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun start() {

        // Before starting the SMS retriever we stop it to avoid multiple SMS retrieval
        stop()

        val apiAvailability = GoogleApiAvailability.getInstance()
        // Any status other than SUCCESS silently skips registration, so no SMS will reach the
        // receiver.
        val status = apiAvailability.isGooglePlayServicesAvailable(appContext)

        // We only register the SMS retriever if PlayService is available
        if (status == ConnectionResult.SUCCESS) {

            // Get an instance of SmsRetrieverClient and start listening for the SMS message
            val task = SmsRetriever.getClient(appContext).startSmsRetriever()

            // The listener is scoped to activity, so Play services drops it once that activity
            // stops.
            task.addOnSuccessListener(activity) {
                // newer versions of Google Play Services allow registering the receiver with
                // a send permission, older ones don't, so the choice depends on the
                // Google Play Services version installed at runtime
                val googlePackage = appContext.packageManager.getPackageInfo(
                    "com.google.android.gms",
                    0
                )
                // longVersionCode exists from API 28; older releases expose only the int
                // versionCode, widened here so both branches compare as Long.
                val gmsVersionCode = if (VERSION.SDK_INT >= VERSION_CODES.P)
                    googlePackage.longVersionCode
                else
                    @Suppress("DEPRECATION") googlePackage.versionCode.toLong()

                // The installed version code is compared with this threshold. At or above it, only
                // broadcasters holding SmsRetriever.SEND_PERMISSION can reach the receiver. Below
                // it, any matching broadcast is delivered.
                if (gmsVersionCode >= 19831000L) {
                    // Safe way to receive SMS
                    appContext.registerReceiver(
                        receiver,
                        intentFilter,
                        SmsRetriever.SEND_PERMISSION,
                        null
                    )
                }
                else {
                    // Old way to receive SMS
                    @Suppress("DEPRECATION")
                    appContext.registerReceiver(receiver, intentFilter)
                }
            }

            // A failed start only logs, leaving nothing registered; a later stop then hits the
            // caught unregister error.
            task.addOnFailureListener(activity) {
                Logger.instance.debug("SMS Retriever failed")
            }
        }

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun stop() {
        try {
            // This throws when the receiver is not currently registered, which is the normal case
            // on the first start.
            appContext.unregisterReceiver(receiver)
        }
        catch (e: Exception) {
            // we catch the exception since it does not matter if it fails: it just means
            // that this Broadcast Receiver was not registered
        }
    }
}
