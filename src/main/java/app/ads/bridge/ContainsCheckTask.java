/*
 * Background task that posts a ContainsCheckAction to the main handler only when its key is in
 * BridgeKeys.trackedKeys; for any other key it does nothing.
 */
package app.ads.bridge;

public final class ContainsCheckTask extends UncheckedTask {
    public final StateStore store;
    public final String key;

    public ContainsCheckTask(StateStore stateStore, String key) {
        this.store = stateStore;
        this.key = key;
    }

    @Override
    public final void execute() {
        if (BridgeKeys.trackedKeys.contains(this.key)) {
            ThreadUtils.postToMainHandler(new ContainsCheckAction(this));
        }
    }
}
