package common

/**
 * The OTP's new name could not be stored.
 */
class OtpUpdateException : Exception()
