package com.dalnedor.android.virtualotp.models

/**
 * Thrown when biometric authentication cannot be enabled on this device
 */
class NotCompatibleBiometricException : Exception()
