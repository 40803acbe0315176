/*
 * Serializable data bundling an ID code, a PEC email and an activation code, each as a
 * Base64ByteArray; all three are required, non-null constructor fields with no defaults.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.Serializable

@Serializable
data class CheckActivationCodeRemData (
    val idCode: Base64ByteArray,
    val pecEmail: Base64ByteArray,
    val activationCode: Base64ByteArray
)
