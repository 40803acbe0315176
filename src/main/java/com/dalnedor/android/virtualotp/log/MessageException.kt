package com.dalnedor.android.virtualotp.log

/**
 * A failure described by its message alone.
 */
class MessageException(message: String) : Exception(message)
