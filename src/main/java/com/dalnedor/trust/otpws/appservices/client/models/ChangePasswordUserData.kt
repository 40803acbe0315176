/*
 * Serializable data holding the current and new password, each carried as a Base64ByteArray rather
 * than a String.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordUserData (
    val currentPassword: Base64ByteArray,
    val newPassword: Base64ByteArray
)
