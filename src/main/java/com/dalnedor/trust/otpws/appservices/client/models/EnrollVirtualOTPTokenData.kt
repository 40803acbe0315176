/*
 * Holds the fields sent to enroll a virtual OTP token, as a kotlinx serializable data class.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only deviceId may be null; a missing or null activationCode or symmetricKey makes decoding fail.
 */
@Serializable
data class EnrollVirtualOTPTokenData(

    @SerialName(value = "activationCode")
    val activationCode: Base64ByteArray,

    @SerialName(value = "deviceId")
    val deviceId: Base64ByteArray?,

    @SerialName(value = "symmetricKey")
    val symmetricKey: Base64ByteArray

)
