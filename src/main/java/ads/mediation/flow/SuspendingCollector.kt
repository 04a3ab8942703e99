/*
 * Passes each UpdateMessage straight to the owner's handleUpdate method.
 */
package ads.mediation.flow

class SuspendingCollector(private val owner: ViewEventInfo) {
    suspend operator fun invoke(p1: UpdateMessage) {
        owner.handleUpdate(p1)
    }
}
