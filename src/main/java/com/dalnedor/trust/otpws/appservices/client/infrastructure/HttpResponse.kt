package com.dalnedor.trust.otpws.appservices.client.infrastructure

import io.ktor.client.call.body
import io.ktor.util.reflect.TypeInfo

/**
 * A raw response with the model type its body is read as. body() reads that type; typedBody reads
 * another, e.g. the error model of a failed call.
 */
open class HttpResponse<T : Any>(
    val response: io.ktor.client.statement.HttpResponse,
    val provider: TypedBodyProvider<T>
) {
    val status: Int = response.status.value

    suspend fun body(): T = provider.body(response)

    suspend fun <V : Any> typedBody(type: TypeInfo): V = provider.typedBody(response, type)
}

class TypedBodyProvider<T : Any>(private val type: TypeInfo) {
    @Suppress("UNCHECKED_CAST")
    suspend fun body(response: io.ktor.client.statement.HttpResponse): T = response.body(type) as T

    @Suppress("UNCHECKED_CAST")
    suspend fun <V : Any> typedBody(response: io.ktor.client.statement.HttpResponse, type: TypeInfo): V =
        response.body(type) as V
}
