/*
 * Applies to works whose required network is 4, mapping each tracker value to true only when
 * connected and metered; a value that is not a NetworkState throws on the cast.
 */
package app.work.constraints

import app.work.spec.Constraints
import app.work.spec.WorkSpec
import app.work.trackers.ConstraintTracker
import app.work.trackers.NetworkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// A connected network that is metered.
class NetworkMeteredController(private val tracker: ConstraintTracker) : ConstraintController {
    override fun hasConstraint(spec: WorkSpec): Boolean = spec.constraints.requiredNetwork == 4

    override fun track(constraints: Constraints): Flow<Any?> =
        tracker.state.map { (it as NetworkState).connected && it.metered }
}
