package app.ads.bridge;

// Deferred init finishes once the core is ready.
public final class ReadyCallback {
    public final SdkInitTask task;

    public ReadyCallback(SdkInitTask task) {
        this.task = task;
    }

    public void onReady() {
        synchronized (task.sdk) {
            task.sdk.deferred = false;
        }
        SyncHolder.onInitComplete(task.sdk);
    }
}
