/*
 * Holds the Throwable error that a failed state carries.
 */
package ads.mediation.flow

class FailedState(val error: Throwable)
