package app.ads.bridge;

// Resets a WebView's ad state: no page is pending and the bridge is no longer attached.
public final class StateResetTask extends BaseTask {
    public final AdState state;

    public StateResetTask(AdState state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        WebViewHolder holder = state.holder;
        holder.pending = null;
        holder.attached = false;
    }
}
