package I1

import android.content.Context
import java.util.concurrent.locks.ReentrantLock

/** The tasks held back until they may run (g) and those let through (f, by id), under lock p. */
class HoldingQueue {
    @JvmField
    val p = ReentrantLock()

    @JvmField
    val f = HashMap<String, Any?>()

    @JvmField
    val g = HashSet<String>()

    // Drops the held tasks among the ids and gives their ids back.
    fun f(context: Context, taskIds: Iterable<String>): List<String> = taskIds.filter { g.remove(it) }

    fun g(task: Task) {
        f.remove(task.taskId)
    }
}
