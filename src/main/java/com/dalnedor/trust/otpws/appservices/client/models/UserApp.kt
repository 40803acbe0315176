package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserApp(
    @Required
    val validUser: Boolean = false,

    /**
     * indica se un'utenza è stata attivata o disattivata
     */
    @Required
    val activated: Boolean = false,

    /**
     * id utente
     */
    val idUser: Int,

    /**
     * Device OTP XML (in formato base64)
     */
    @SerialName("crypted_deviceOtpXml")
    val cryptedDeviceOtpXml: Base64ByteArray?,
)
