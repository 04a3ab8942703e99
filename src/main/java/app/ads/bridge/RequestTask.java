package app.ads.bridge;

// Names the Dispatcher whose queued request a DispatchTask sends.
public final class RequestTask extends UncheckedTask {
    public final Dispatcher client;

    public RequestTask(Dispatcher client) {
        this.client = client;
    }
}
