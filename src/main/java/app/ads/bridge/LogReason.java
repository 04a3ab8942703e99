/*
 * Reason attached to an entry: none, or a failed load.
 */
package app.ads.bridge;

public enum LogReason {
    NONE, LOAD_FAILED
}
