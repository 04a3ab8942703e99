package app.work.trackers

import kotlinx.coroutines.flow.MutableStateFlow

// The latest state of one device condition.
class ConstraintTracker(initial: Any?) {
    @JvmField
    val state = MutableStateFlow(initial)
}
