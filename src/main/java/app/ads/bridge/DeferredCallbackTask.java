/*
 * Installs a ready callback on SdkCore and calls it at once if the core already reports ready.
 */
package app.ads.bridge;

public final class DeferredCallbackTask extends UncheckedTask {
    public final SdkCore owner;
    public final ReadyCallback callback;

    public DeferredCallbackTask(SdkCore sessionConfig, ReadyCallback readyCallback) {
        this.owner = sessionConfig;
        this.callback = readyCallback;
    }

    @Override
    public final void run() {
        SdkCore config = this.owner;
        config.readyCallback = this.callback;
        boolean flag;
        // ready is read under the core's lock; if it is false, onReady is not called here and only
        // the stored callback remains.
        synchronized (config) {
            flag = config.ready;
        }
        if (flag) {
            this.callback.onReady();
        }
    }
}
