package I1

/** A task's status. */
enum class r2_2 {
    enqueued,
    canceled,
}
