/*
 * Runs OTP requests and turns their outcomes into UI events. ProcessOtpTask picks a repository
 * call by the OTP's mode and posts a success or error event to resultEvents. MessageCollector
 * pushes a dialog spec to dialogEvents for each null string it receives. ObserverAdapter lets a
 * plain function act as a ValueObserver. The nested classes reach the controller's private
 * repository and streams through the instance passed to them.
 */
package app

import android.content.Context
import android.content.DialogInterface

import com.dalnedor.android.virtualotp.R
import com.dalnedor.android.virtualotp.data.VirtualOTP

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OtpController(
    private val repository: OtpRepository,
    private val resultEvents: EventStream<Event<Resource<Unit>>>,
    private val dialogEvents: EventStream<Event<DialogSpec>>
) {

    /** Wraps a function as a [ValueObserver]; equality and hash follow the wrapped function. */
    private class ObserverAdapter<T>(private val function: (T) -> Unit) :
        ValueObserver<T>,
        FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override val functionDelegate: Function<*>
            get() = function

        override fun equals(other: Any?): Boolean {
            // Any object that is both a ValueObserver and a FunctionAdapter qualifies, so two
            // adapters wrapping the same lambda compare equal.
            return if (other is ValueObserver<*> && other is FunctionAdapter) {
                functionDelegate == other.functionDelegate
            } else false
        }

        override fun hashCode(): Int {
            // Hashing the wrapped function keeps hashCode consistent with equals.
            return functionDelegate.hashCode()
        }

    }

    /** Runs the repository request matching the OTP's mode and posts the outcome. */
    private class ProcessOtpTask(
        private val otp: VirtualOTP,
        private val requests: OtpController,
        private val onComplete: (() -> Unit)?
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val inRequestAddLogsState: OtpResult
            // Only STANDARD takes requestStandard; every other mode goes to requestAlternate.
            when (otp.mode) {
                OtpMode.STANDARD -> {
                    inRequestAddLogsState = requests.repository.requestStandard(otp)
                }
                else -> {
                    inRequestAddLogsState = requests.repository.requestAlternate(otp)
                }
            }
            when (inRequestAddLogsState) {
                is OtpResult.Success -> {
                    requests.resultEvents.post(
                        Event(
                            Resource.Success(Unit)
                        )
                    )
                    // The callback runs only on success; a failure posts the error and skips it.
                    if (onComplete != null) {
                        onComplete.invoke()
                    }
                }
                is OtpResult.Failure -> {
                    requests.resultEvents
                        .post(Event(Resource.Error(inRequestAddLogsState.error)))
                }
            }
        }

    }

    /** Shows a dialog whenever the collected value is missing. */
    private class MessageCollector(
        private val requests: OtpController,
        private val context: Context
    ) : FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            // Non-null values are ignored, so a dialog is produced once per null emitted, not once
            // overall.
            if (value == null) {
                val events = requests.dialogEvents
                val builder = DialogSpec.Builder(context)
                builder.titleRes = R.string.add_virtual_otp_device_title
                builder.messageRes = 2131886507
                // The listener is empty, so dismissing the dialog triggers nothing further.
                builder.onDismissListener = DialogInterface.OnDismissListener { }
                val dialog = builder.build()
                events.update(Event(dialog))
            }
        }
    }

}
