package com.dalnedor.trust.otpws.appservices.client.infrastructure

/**
 * One call: method, path relative to the base URL, query and header values, and whether it needs
 * authentication. T is the type of the body that goes with it.
 */
data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val requiresAuthentication: Boolean
)
