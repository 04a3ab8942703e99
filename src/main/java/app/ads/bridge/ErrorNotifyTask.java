package app.ads.bridge;

// Tells that an adapter failed to load, on the UI thread.
public final class ErrorNotifyTask extends BaseTask {
    public final ErrorListener listener;
    public final String name;
    public final LogReason reason;

    public ErrorNotifyTask(ErrorListener listener, String name, LogReason reason) {
        this.listener = listener;
        this.name = name;
        this.reason = reason;
    }

    @Override
    public void execute() {
        ErrorLog.warn(name, reason.name());
    }
}
