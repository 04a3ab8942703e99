package I1

/** When tasks need an unmetered network. */
enum class x1_2 {
    forAllTasks,
    asSetByTask,
}
