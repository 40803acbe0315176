/*
 * Serializable data carrying a username and password as Base64ByteArray values, plus a nullable
 * smallFormat flag.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.Serializable

/**
 * When smallFormat is absent from decoded input, it falls back to false, but an explicit null is
 * kept.
 */
@Serializable

data class CheckCredentialsData (

    val username: Base64ByteArray,

    val password: Base64ByteArray,

    val smallFormat: Boolean? = false
) {


}
