/*
 * Pairs an activation code with an OTP code for the finalize step of virtual OTP token enrollment.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FinalizeEnrollVirtualOTPTokenData(

    @SerialName(value = "activationCode")
    val activationCode: Base64ByteArray,

    @SerialName(value = "otpCode")
    @Required
    val otpCode: String = ""

)
