package app.tracking;

// Tracks the signal requests of an AdQualityProvider.
public final class RequestTracker {
    public RequestTracker(int unused) {
    }
}
