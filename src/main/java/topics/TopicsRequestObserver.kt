/*
 * Picks the topics request by variant, leaving the fetch and result mapping to TopicsFetcher.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import apicompat.RequestBuilders

/**
 * A [TopicsFetcher] whose variants 0 and 2 build a request that passes on
 * [TopicsRequest.shouldRecordObservation]; other variants use the default request.
 */
class TopicsRequestObserver(topicsManager: TopicsManager, val variant: Int) :
    TopicsFetcher(topicsManager) {
    override fun buildRequest(topicRequest: TopicsRequest): GetTopicsRequest {
        // Branches 0 and 2 build identical requests; variant 1, for example, reaches
        // super.buildRequest, which never reads topicRequest.
        return when (variant) {
            0 ->
                RequestBuilders.asTopicsBuilder(
                    RequestBuilders.createBuilder()
                )
                    .setShouldRecordObservation(topicRequest.shouldRecordObservation)
                    .build()
            2 ->
                RequestBuilders.asTopicsBuilder(RequestBuilders.createBuilder())
                    .setShouldRecordObservation(topicRequest.shouldRecordObservation)
                    .build()
            else -> super.buildRequest(topicRequest)
        }
    }
}
