/*
 * Carries the idToken of an OTP that has been revoked.
 */
package com.dalnedor.android.virtualotp.exceptions

class OtpRevokedException(val idToken: Int): Exception()
