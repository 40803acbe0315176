/*
 * A view model whose updateOtp passes the id and name to LogEvent.rename and throws
 * OtpUpdateException when rename returns false.
 */
package common

import androidx.lifecycle.ViewModel
import o.LogEvent

/**
 * The edit-OTP dialog's view model: renames a stored OTP.
 */
class ClientMetrics(private val repository: LogEvent) : ViewModel() {

    /**
     * Stores the OTP's new name; throws [OtpUpdateException] when no OTP was renamed.
     */
    fun updateOtp(id: Long, name: String) {
        if (!repository.rename(id, name)) {
            throw OtpUpdateException()
        }
    }
}
