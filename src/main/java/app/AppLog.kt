/*
 * Wraps android.util.Log in tag-bound loggers: errors go out at error level with the throwable's
 * stack trace, and put goes out at debug level. The object-level log and logError bypass these
 * loggers and forward to common.AppLog.
 */
package app

import android.util.Log

/** The app's log: tagged loggers over android.util.Log. */
object AppLog {

    /**
     * logger and entry both build a new Logger per call; only logger is callable from Java as a
     * static.
     */
    @JvmStatic
    fun logger(tag: String) = Logger(tag)

    fun entry(tag: String) = Logger(tag)

    fun log(message: String) = common.AppLog.log(message)

    fun logError(throwable: Throwable) = common.AppLog.logger.error(throwable)

    class Logger(private val tag: String) {
        fun log(throwable: Throwable?) {
            // A null throwable logs an empty message with no stack trace.
            Log.e(tag, throwable?.message.orEmpty(), throwable)
        }

        fun error(throwable: Throwable?, message: String) {
            Log.e(tag, message, throwable)
        }

        fun put(message: String) {
            Log.d(tag, message)
        }
    }
}
