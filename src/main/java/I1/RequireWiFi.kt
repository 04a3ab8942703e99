package I1

/** When tasks need an unmetered network. */
enum class RequireWiFi {
    forAllTasks,
    asSetByTask,
}
