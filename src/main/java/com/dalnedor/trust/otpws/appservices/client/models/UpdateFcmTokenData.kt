package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * @param fcmToken fcm token
 * @param idOtpList list of otp id
 *
 */
@Serializable
data class UpdateFcmTokenData(

    @SerialName(value = "fcmToken")
    val fcmToken: Base64ByteArray,

    @SerialName(value = "idOtpList")
    val idOtpList: List<Int>

)
