package com.dalnedor.trust.otpws.appservices.client.models

import kotlinx.serialization.Serializable

/**
 * Represents a reason object returned in a successful response.
 *
 * @param code the numeric code of the reason.
 * @param service the service the reason refers to.
 */
@Serializable
data class SuccessInfoReason(val code: Int, val service: Services)
