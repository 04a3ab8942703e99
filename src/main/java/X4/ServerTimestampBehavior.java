/*
 * Three server timestamp behaviors, with ordinals 0, 1 and 2 in the declared order.
 */
package X4;

public enum ServerTimestampBehavior {
    NONE,
    ESTIMATE,
    PREVIOUS
}
