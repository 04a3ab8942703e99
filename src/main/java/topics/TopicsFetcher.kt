/*
 * Fetches topics by building a request, suspending until TopicsManager delivers a response and
 * mapping each returned topic into a CacheEntry wrapped in a TopicsResult. Subclasses change only
 * the request, through buildRequest.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import apicompat.DirectExecutor
import apicompat.RequestBuilders
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

/** This class exposes method to fetch topics using the [TopicsManager]. */
abstract class TopicsFetcher(val topicsManager: TopicsManager) {

    /** Call API to gather topics from SDK */
    open suspend fun fetchTopics(topicRequest: TopicsRequest): TopicsResult {
        val request = buildRequest(topicRequest)
        // The response resumes the coroutine through ContinuationReceiver, with DirectExecutor(0)
        // as the callback executor.
        val response =
            suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                topicsManager.getTopics(
                    request,
                    DirectExecutor(0),
                    ContinuationReceiver(continuation)
                )
            }
        // taxonomyVersion is stored as configVersion, and an empty topic list gives an empty
        // result.
        val fetched =
            response.topics.map { topic ->
                CacheEntry(
                    topicId = topic.topicId,
                    configVersion = topic.taxonomyVersion,
                    modelVersion = topic.modelVersion
                )
            }
        return TopicsResult(fetched)
    }

    /** Build a request, which may be overridden in subclasses. */
    open fun buildRequest(topicRequest: TopicsRequest): GetTopicsRequest =
        RequestBuilders.asTopicsBuilder(RequestBuilders.createBuilder()).build()
}
