/*
 * Robolectric tests of how TopicsRequestObserver maps a topics answer to cache entries and which
 * record flag it sends for each variant. A shadow TopicsManager stores each getTopics request in a
 * static list and answers through the given executor with the static topics a test has set. fetch
 * builds an observer and blocks until fetchTopics returns. The static lists outlive a single test,
 * so the test that counts requests clears them first.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.OutcomeReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TopicsRequestObserverTest.ShadowTopicsManager::class])
class TopicsRequestObserverTest {
    /** The ad services' topics API answers with the topics it is given; there is no service here. */
    @Implements(TopicsManager::class)
    class ShadowTopicsManager {
        @Implementation
        protected fun __constructor__(context: Context) {
        }

        @Implementation
        protected fun getTopics(
            request: GetTopicsRequest,
            executor: Executor,
            callback: OutcomeReceiver<GetTopicsResponse, Exception>
        ) {
            requests.add(request)
            // The response is built from the topics held at call time, so a test must set topics
            // before it fetches.
            executor.execute { callback.onResult(GetTopicsResponse.Builder(topics).build()) }
        }

        companion object {
            val requests = ArrayList<GetTopicsRequest>()
            var topics = listOf<Topic>()
        }
    }

    private fun fetch(variant: Int, record: Boolean): TopicsResult = runBlocking {
        TopicsRequestObserver(TopicsManager(RuntimeEnvironment.getApplication()), variant)
            .fetchTopics(TopicsRequest(shouldRecordObservation = record))
    }

    @Test
    fun fetchedTopicsBecomeCacheEntries() {
        // Topic takes taxonomy version, model version, then id, so Topic(2, 7, 10010) should
        // become CacheEntry(10010, configVersion 2, modelVersion 7), in the answer's order.
        ShadowTopicsManager.topics = listOf(Topic(2L, 7L, 10010), Topic(2L, 8L, 10020))
        val result = fetch(0, false)
        assertEquals(
            listOf(CacheEntry(10010, configVersion = 2L, modelVersion = 7L), CacheEntry(10020, 2L, 8L)),
            result.topics)
    }

    @Test
    fun onlyVariantsZeroAndTwoPassOnTheRecordFlag() {
        ShadowTopicsManager.requests.clear()
        fetch(0, false)
        fetch(2, false)
        fetch(1, false)
        // Requests are kept in call order, so variant 1's true, sent though false was asked, comes
        // last.
        val recorded = ShadowTopicsManager.requests.map { it.shouldRecordObservation() }
        assertEquals(listOf(false, false, true), recorded)
    }
}
