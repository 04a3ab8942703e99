/*
 * Holds the SdkInitTask it was created for and has no behavior of its own.
 */
package app.ads.bridge;

public final class ErrorHandler {
    public final SdkInitTask task;

    public ErrorHandler(SdkInitTask task) {
        this.task = task;
    }
}
