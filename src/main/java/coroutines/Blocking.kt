package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Runs a suspending block on the calling thread and waits for its result.
 */
object Blocking {
    @JvmStatic
    fun run(block: suspend () -> Any?): Any? = runBlocking { block() }

    @JvmStatic
    fun runWith(context: CoroutineContext, block: suspend () -> Any?): Any? = runBlocking(context) { block() }
}
