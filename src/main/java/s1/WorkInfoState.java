/*
 * The states a piece of work can hold: enqueued, succeeded or cancelled.
 */
package s1;

public enum WorkInfoState {
    ENQUEUED,
    SUCCEEDED,
    CANCELLED
}
