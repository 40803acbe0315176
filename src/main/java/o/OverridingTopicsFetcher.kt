/*
 * TopicsFetcher over the context's TopicsManager whose getTopics sends the request built by
 * TopicsRequestConverter.toOverridingRequest.
 */
package o

import android.adservices.topics.TopicsManager
import android.content.Context

class OverridingTopicsFetcher(
    context: Context
) : TopicsFetcher(
    context.getSystemService(TopicsManager::class.java)
) {
    override fun buildRequest(
        options: TopicsRequest
    ) = TopicsRequestConverter.toOverridingRequest(options)
}
