/*
 * TopicsFetcher over the context's TopicsManager service, keeping the default request building.
 */
package o

import android.adservices.topics.TopicsManager
import android.content.Context

class DefaultTopicsFetcher(
    context: Context
) : TopicsFetcher(
    context.getSystemService(TopicsManager::class.java)
)
