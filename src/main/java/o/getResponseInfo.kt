package o

import common.AppLog

// Missing from the first commit: the log that the add screen writes the SMS read result to (the app's log).
object getResponseInfo {
    @JvmField
    val setContentView = Log()

    class Log {
        fun read(message: String) = AppLog.logger.debug(message)

        fun setContentView(error: Throwable) = AppLog.logger.error(error)
    }
}
