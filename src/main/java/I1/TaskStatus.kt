package I1

/** A task's status. */
enum class TaskStatus {
    enqueued,
    canceled,
}
