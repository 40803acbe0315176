package com.dalnedor.trust.otpws.appservices.client.infrastructure

import io.ktor.http.HttpMethod

/**
 * The HTTP methods the API calls use.
 */
enum class RequestMethod(val httpMethod: HttpMethod) {
    GET(HttpMethod.Get),
    DELETE(HttpMethod.Delete),
    POST(HttpMethod.Post)
}
