package app.ads.bridge;

public final class LoggerSource {
    public final Dispatcher dispatcher;
    public final ControllerOwner owner;
    public final String sessionId;
    public final ErrorListener errorListener;
    public final ErrorHandler errorHandler;
    public final FlushNotifier flushNotifier = new FlushNotifier();

    public LoggerSource(Dispatcher dispatcher, ControllerOwner owner, String sessionId, ErrorListener errorListener, ErrorHandler errorHandler) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.sessionId = sessionId;
        this.errorListener = errorListener;
        this.errorHandler = errorHandler;
    }
}
