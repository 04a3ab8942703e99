package app.ads.bridge;

public final class ContainsCheckTask extends Task2 {
    public final StateStore callback;
    public final String key;

    public ContainsCheckTask(StateStore stateStore, String str) {
        this.callback = stateStore;
        this.key = str;
    }

    @Override
    public final void execute() {
        if (BridgeKeys.trackedKeys.contains(this.key)) {
            ThreadUtils.postToMainHandler(new ContainsCheckAction(this));
        }
    }
}
