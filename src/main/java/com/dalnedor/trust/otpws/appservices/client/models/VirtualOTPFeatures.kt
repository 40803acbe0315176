package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Virtual OTP features.
 *
 * @property configuration Virtual OTP Features configuration.
 * @property cryptedDeviceOtpXml The crypted DeviceOTP xml, if any.
 *
 */
@Serializable
public data class VirtualOTPFeatures(
    public val configuration: VirtualOTPConfiguration,
    @SerialName("crypted_deviceOtpXml") public val cryptedDeviceOtpXml: Base64ByteArray?
)
