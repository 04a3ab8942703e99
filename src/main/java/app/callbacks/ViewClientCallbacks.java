package app.callbacks;

// What a ProxyWebViewClient tells, by kind; a probe's client tells nothing.
public final class ViewClientCallbacks {
    public final int kind;

    public ViewClientCallbacks(int kind) {
        this.kind = kind;
    }
}
