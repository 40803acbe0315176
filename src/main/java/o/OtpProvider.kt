/*
 * Each constant carries a string resource id and resolves it through a Context, so display names
 * follow the device locale.
 */
package o

import android.content.Context
import com.dalnedor.android.virtualotp.R

// Missing from the first commit: the kind of OTP chosen in the add form, shown and picked by its display name.
enum class OtpProvider(private val nameRes: Int) {
    NOT_SET(R.string.otp_provider_not_set),
    SERIAL_CODE(R.string.otp_provider_serial_code);

    fun displayName(context: Context): String = context.getString(nameRes)

    /**
     * fromName compares against each localized name in declaration order. An unmatched name, or
     * one from another locale, gives NOT_SET.
     */
    companion object {
        /** The provider whose display name is [name]; NOT_SET when none is. */
        @JvmStatic
        fun fromName(context: Context, name: String): OtpProvider =
            values().firstOrNull { it.displayName(context) == name } ?: NOT_SET
    }
}
