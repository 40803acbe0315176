/*
 * Holds an identity code and mobile phone as Base64ByteArray values, serialized under the keys
 * idCode and mobilePhone.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckUserData (

    @SerialName(value = "idCode") @Required val idCode: Base64ByteArray,

    @SerialName(value = "mobilePhone") @Required val mobilePhone: Base64ByteArray

)
