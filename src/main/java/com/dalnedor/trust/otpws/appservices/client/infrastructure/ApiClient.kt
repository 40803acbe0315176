package com.dalnedor.trust.otpws.appservices.client.infrastructure

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Base of the generated API classes: one Ktor client for baseUrl that sends each RequestConfig and
 * hands back the raw response. Error statuses are not thrown; the caller reads them from the response.
 */
open class ApiClient(
    private val baseUrl: String,
    httpClientEngine: HttpClientEngine?,
    httpClientConfig: ((HttpClientConfig<*>) -> Unit)?,
    jsonBlock: Json,
) {
    private val client: HttpClient

    init {
        val clientConfig: (HttpClientConfig<*>) -> Unit = {
            it.install(ContentNegotiation) { json(jsonBlock) }
            httpClientConfig?.invoke(it)
        }
        client = httpClientEngine?.let { HttpClient(it, clientConfig) } ?: HttpClient(clientConfig)
    }

    companion object {
        val JSON_DEFAULT: Json = Json { ignoreUnknownKeys = true }
    }

    protected suspend fun <T : Any?> jsonRequest(requestConfig: RequestConfig<T>, body: Any? = null, authNames: List<String>): HttpResponse =
        request(requestConfig, body, authNames)

    // No authentication scheme is defined for these endpoints, so authNames names none to apply.
    protected suspend fun <T : Any?> request(requestConfig: RequestConfig<T>, body: Any? = null, authNames: List<String>): HttpResponse =
        client.request {
            url {
                takeFrom(URLBuilder(baseUrl))
                appendPathSegments(requestConfig.path.trimStart('/').split('/'))
                requestConfig.query.forEach { (key, value) -> parameter(key, value) }
            }
            method = requestConfig.method.httpMethod
            requestConfig.headers.forEach { (key, value) -> header(key, value) }
            if (requestConfig.method == RequestMethod.POST) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        }
}
