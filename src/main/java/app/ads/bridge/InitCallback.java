package app.ads.bridge;

// Told when the ErrorStore has loaded; the next step follows on the core's handler.
public final class InitCallback {
    public final InitTask task;
    public boolean loaded;

    public InitCallback(InitTask task) {
        this.task = task;
    }

    public void onLoaded() {
        loaded = true;
    }
}
