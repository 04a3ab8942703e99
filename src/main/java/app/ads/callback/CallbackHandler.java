package app.ads.callback;

public final class CallbackHandler {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
