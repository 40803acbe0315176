/*
 * Serializable pair of a numeric code and the service it refers to.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import kotlinx.serialization.Serializable

@Serializable
data class Reason (
    val code: Int,
    val service: Services
)
