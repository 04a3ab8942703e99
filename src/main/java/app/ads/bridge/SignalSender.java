package app.ads.bridge;

import app.tracking.RequestTracker;

// Sends the collected signals: holds the cipher, the tracker and the config it sends with.
public final class SignalSender {
    public final CryptoHelper crypto;
    public final RequestTracker tracker;
    public final SdkConfig config;

    public SignalSender(CryptoHelper crypto, RequestTracker tracker, SdkConfig config) {
        this.crypto = crypto;
        this.tracker = tracker;
        this.config = config;
    }
}
