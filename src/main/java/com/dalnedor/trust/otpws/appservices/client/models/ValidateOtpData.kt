package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The OTP code to validate.
 */
@Serializable
data class ValidateOtpData(

    @SerialName(value = "otpCode")
    val otpCode: Base64ByteArray

)
