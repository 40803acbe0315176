/*
 * Wraps a single user identifier, serialized under the JSON key idUser, as a kotlinx serializable
 * data class.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUserAppData(

    @SerialName(value = "idUser")
    val idUser: Base64ByteArray

)
