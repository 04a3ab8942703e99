package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A coroutine body that runs one monitor update. */
class MonitorUpdateBlock(private val update: suspend () -> Unit, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()
}
