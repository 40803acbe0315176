/*
 * A serializable result holding three byte-array values, idCode, idOtp and seed, each typed as
 * Base64ByteArray.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.Serializable

@Serializable

data class CheckActivationCodeRemResult (

    val idCode: Base64ByteArray,

    val idOtp: Base64ByteArray,

    val seed: Base64ByteArray
)
