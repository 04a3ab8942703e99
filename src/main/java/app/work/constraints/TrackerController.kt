package app.work.constraints

import app.work.spec.Constraints
import app.work.spec.WorkSpec
import app.work.trackers.ConstraintTracker
import app.work.trackers.NetworkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A constraint read from one tracker. Kind 0 charging, 1 battery not low, 4 storage not low (their
 * trackers hold a Boolean), 2 a connected and 3 an unmetered network.
 */
class TrackerController(private val tracker: ConstraintTracker, @JvmField val kind: Int) : ConstraintController {
    constructor(tracker: ConstraintTracker) : this(tracker, 1)

    override fun hasConstraint(spec: WorkSpec): Boolean {
        val constraints = spec.constraints
        return when (kind) {
            0 -> constraints.requiresCharging
            1 -> constraints.requiresBatteryNotLow
            4 -> constraints.requiresStorageNotLow
            2 -> constraints.requiredNetwork == 1
            else -> constraints.requiredNetwork == 2
        }
    }

    override fun track(constraints: Constraints): Flow<Any?> = tracker.state.map {
        when (kind) {
            2 -> (it as NetworkState).connected && it.validated
            3 -> (it as NetworkState).connected && !it.metered
            else -> it == true
        }
    }
}
