package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlock session document.
 *
 * @param otpCode otp code
 * @param timestamp unlock session time
 *
 */
@Serializable
data class UnlockSession(

    @SerialName(value = "otpCode")
    val otpCode: Base64ByteArray,

    @SerialName(value = "timestamp")
    val timestamp: Long

)
