package app.ads.bridge;

import timers.TimerCallback;

// Tells its listener when the logger's timer starts.
public final class FlushNotifier {
    public TimerCallback listener;
    public boolean started;

    public void start() {
        started = true;
    }
}
