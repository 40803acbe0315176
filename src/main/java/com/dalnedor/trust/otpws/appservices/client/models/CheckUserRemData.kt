/*
 * Holds an identity code, PEC email and label as Base64ByteArray values, all three required when
 * decoding.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckUserRemData (

    @SerialName(value = "idCode") @Required val idCode: Base64ByteArray,

    @SerialName(value = "pecEmail") @Required val pecEmail: Base64ByteArray,

    @Required val label: Base64ByteArray

)
