/*
 * Writes debug and error messages to the Android log under the one tag VirtualOtp; log is a static
 * shortcut to logger.debug.
 */
package common

import android.util.Log

/** The app's log. */
object AppLog {
    @JvmField
    val logger = Logger("VirtualOtp")

    @JvmStatic
    fun log(message: String) {
        logger.debug(message)
    }

    class Logger(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun error(error: Throwable) {
            Log.e(tag, error.message.orEmpty(), error)
        }
    }
}
