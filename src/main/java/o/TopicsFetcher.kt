/*
 * Fetches Android ad-services topics: getTopics builds a GetTopicsRequest with buildRequest,
 * suspends until TopicsManager.getTopics answers, and maps the response with toResult. Subclasses
 * change the request or result through these two open hooks.
 */
package o

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

open class TopicsFetcher(private val manager: TopicsManager) : TopicsClient() {

    private suspend fun fetchTopics(request: GetTopicsRequest): GetTopicsResponse {
        return suspendCancellableCoroutine { cont: CancellableContinuation<GetTopicsResponse> ->
            manager
                .getTopics(request, Runnable::run, cont.asOutcomeReceiver())
        }
    }

    open fun buildRequest(
        options: TopicsRequest
    ) = TopicsRequestConverter.toDefaultRequest(options)

    open fun toResult(
        response: GetTopicsResponse
    ) = TopicsResponseConverter.convert(response)

    override suspend fun getTopics(
        options: TopicsRequest
    ): TopicsResult =
        buildRequest(options)
            .let { fetchTopics(it) }
            .let { toResult(it) }
}
