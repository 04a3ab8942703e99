/*
 * Carries a suspending transform of the current value and an ack deferred for its result.
 */
package ads.mediation.flow

import kotlinx.coroutines.CompletableDeferred

class UpdateMessage(val transform: suspend (Any?) -> Any?, val ack: CompletableDeferred<Any?>)
