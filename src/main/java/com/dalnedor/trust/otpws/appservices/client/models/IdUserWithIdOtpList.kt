/*
 * Serializable payload that pairs one user id with a list of OTP ids.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import kotlinx.serialization.Serializable

@Serializable
data class IdUserWithIdOtpList (
    val idUser: Int,
    val idOtpList: List<Int>
)
