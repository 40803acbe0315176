/*
 * Each call makes a fresh logger tagged "ErrorLogger"; a throwable without a message logs an empty
 * one.
 */
package app

/**
 * Records a caught exception in the log.
 */
object ErrorLogger {
    @JvmStatic
    fun log(throwable: Throwable) = AppLog.logger("ErrorLogger").log(throwable)
}
