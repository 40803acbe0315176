package common

import android.content.Context
import com.dalnedor.android.virtualotp.R
import java.io.IOException

object ErrorMessages {
    /** What the user is told about a failed request: the connection, or the error's own message. */
    @JvmStatic
    fun getMessage(context: Context, error: Throwable): String =
        if (error is IOException) context.getString(R.string.error_connection)
        else error.message ?: context.getString(R.string.error_unknown)
}
