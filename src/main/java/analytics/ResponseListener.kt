/*
 * Callback for a privacy dashboard response, given its task and an untyped result.
 */
package analytics

interface ResponseListener {
    fun onPrivacyDashboardResponse(s0: HttpTask, obj: Any?)
}
