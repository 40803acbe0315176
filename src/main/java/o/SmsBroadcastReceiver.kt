/*
 * Turns SMS Retriever broadcasts into one callback result: success with the message text, or
 * failure with a TimeoutException.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.concurrent.TimeoutException

/**
 * Receives the SMS Retriever's broadcast and hands the message, or the timeout, to [callback].
 */
class SmsBroadcastReceiver(private val callback: (Result<String>) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        // Broadcasts without extras, or without a status, end here with no callback.
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as Status? ?: return
        // Status codes other than success and timeout reach no branch, so the callback isn't
        // called.
        when (status.statusCode) {
            // A missing message gives an empty string, which is still reported as success.
            CommonStatusCodes.SUCCESS ->
                callback(Result.success(intent.extras!!.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()))
            CommonStatusCodes.TIMEOUT -> callback(Result.failure(TimeoutException()))
        }
    }
}
