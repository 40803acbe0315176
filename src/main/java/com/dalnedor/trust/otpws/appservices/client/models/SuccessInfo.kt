/*
 * Serializable result record holding a success flag, a message, an error code and an optional
 * reason.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless success, message and errorCode are all present, despite the defaults; an
 * omitted reason decodes as null.
 */
@Serializable
data class SuccessInfo(
    @Required val success: Boolean = true,
    @Required val message: String = "",
    val errorCode: Int,
    val reason: SuccessInfoReason? = null
)
