/*
 * Six status values in declared order, IDLE first and CRITICAL last.
 */
package app.ads.bridge;

public enum LogStatus {
    IDLE, LOADING, LOADED, WARNING, ERROR, CRITICAL
}
