package app.work.constraints

import app.work.spec.Constraints
import app.work.spec.WorkSpec
import kotlinx.coroutines.flow.Flow

// One constraint: whether a work has it, and a flow of whether it is met.
interface ConstraintController {
    fun hasConstraint(spec: WorkSpec): Boolean

    fun track(constraints: Constraints): Flow<Any?>
}
