package ads_mobile_sdk

import ads.operation.ParentInfo
import kotlin.coroutines.Continuation
import response.AdResponse

/** True when an ad is ready under the key. */
class CheckAdRequestTask(
    private val type: RequestType?, private val manager: AdRequestManager, private val key: String?, completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = synchronized(manager) { manager.pools[type]?.get(key)?.isNotEmpty() == true }
}

/** Takes the next ready ad under the key, or null. */
class FetchResponseTask(
    private val type: RequestType?, private val manager: AdRequestManager, private val key: String?, completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = synchronized(manager) { manager.pools[type]?.get(key)?.removeFirstOrNull() }
}

/** The number of ads ready under the key. */
class GetVersionTask(
    private val type: RequestType?, private val manager: AdRequestManager, private val key: String?, completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = synchronized(manager) { manager.pools[type]?.get(key)?.size ?: 0 }
}

/** True when ads are preloaded under the key, ready or not. */
class HasFeatureTask(
    private val type: RequestType?, private val manager: AdRequestManager, private val key: String?, completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = synchronized(manager) { manager.pools[type]?.containsKey(key) == true }
}

/** Adds a loaded ad under the key; false when there is none. */
class SubmitAdTask(
    private val response: AdResponse?, private val type: RequestType?, private val manager: AdRequestManager,
    private val key: String?, private val parent: ParentInfo?, completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = synchronized(manager) {
        response != null && manager.pools.getOrPut(type) { LinkedHashMap() }.getOrPut(key) { ArrayDeque() }.add(response)
    }
}

/** Kind 7 drops the type's preloaded ads; kind 4 gives the number ready under each key. */
class FiveAdLoader(
    private val manager: AdRequestManager, private val type: RequestType?, completion: Continuation<*>?, private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = synchronized(manager) {
        if (kind == 7) manager.pools.remove(type)
        else manager.pools[type].orEmpty().mapValues { it.value.size }
    }
}
