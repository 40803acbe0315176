/*
 * Holds one shared Logger whose methods send messages to AppLog's debug level and throwables to
 * its error level, each under two names.
 */
package o

import common.AppLog

// Missing from the first commit: the app's log under its renamed name (setContentView is the logger),
// written to common.AppLog's logger.
object setRequestConfiguration {
    @JvmField
    val setContentView = Logger()

    /**
     * The vararg form formats only when args are given. ('%d OTPs', 3) logs '3 OTPs', while a
     * message containing % and no args is logged as written.
     */
    class Logger {
        /** Logs [message], formatted with [args] when there are any. */
        fun setContentView(message: String, vararg args: Any?) =
            AppLog.logger.debug(if (args.isEmpty()) message else message.format(*args))

        /** Logs [error]. */
        fun read(error: Throwable) = AppLog.logger.error(error)

        /** Logs [message] (the add screen's name). */
        fun read(message: String) = AppLog.logger.debug(message)

        /** Logs [error] (the add screen's name). */
        fun setContentView(error: Throwable) = AppLog.logger.error(error)
    }
}
