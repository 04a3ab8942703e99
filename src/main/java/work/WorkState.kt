/*
 * isFinished is true only for SUCCEEDED, FAILED and CANCELLED.
 */
package work

enum class WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    fun isFinished(): Boolean = this == SUCCEEDED || this == FAILED || this == CANCELLED
}
