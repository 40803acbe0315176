package com.dalnedor.trust.otpws.appservices.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Virtual OTP configuration document.
 *
 * @param activateGenerator OTP code generator activation status
 * @param activatePush OTP Push activation status
 * @param protectionType Protection type
 *
 */
@Serializable
data class VirtualOTPConfiguration(

    @SerialName(value = "activateGenerator")
    val activateGenerator: Boolean = false,

    @SerialName(value = "activatePush")
    val activatePush: Boolean = false,

    @SerialName(value = "protectionType")
    val protectionType: ProtectionType

)
