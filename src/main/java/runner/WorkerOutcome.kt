/*
 * There are three outcome subtypes: a finished or a failed outcome carries a result, and a stopped
 * outcome carries a stop reason, while WorkerLog holds the log tag.
 */
package runner

/** How a worker's run ended. */
open class WorkerOutcome

class FinishedOutcome(@JvmField val result: Any?) : WorkerOutcome()

class FailedOutcome(@JvmField val result: Any?) : WorkerOutcome()

class StoppedOutcome(@JvmField val stopReason: Int) : WorkerOutcome()

object WorkerLog {
    const val TAG = "WorkerRunner"
}
