/*
 * One method that records a user event from two nullable strings.
 */
package tasks

interface EventRecorder {
    fun recordUserEvent(first: String?, second: String?)
}
