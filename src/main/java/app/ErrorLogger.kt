package app

import android.util.Log

/**
 * Records a caught exception in the log.
 */
object ErrorLogger {
    @JvmStatic
    fun log(throwable: Throwable) {
        Log.e("ErrorLogger", throwable.message, throwable)
    }
}
