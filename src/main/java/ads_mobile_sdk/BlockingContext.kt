package ads_mobile_sdk

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a caller's thread blocked on a preloader task.
 */
class BlockingContext : AbstractCoroutineContextElement(BlockingContext) {
    companion object Key : CoroutineContext.Key<BlockingContext>
}
