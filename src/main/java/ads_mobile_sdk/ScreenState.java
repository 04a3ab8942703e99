package ads_mobile_sdk;

/** The screen state that the screen on/off receiver keeps: b is whether the screen is off. */
public final class ScreenState {
    public static ScreenState d;
    public volatile boolean b;
    public final Object c = new Object();
    public boolean keepalive;

    /** Turns the device keep-alive mode on or off under the lock c. */
    public void a(boolean enabled, Object lock) {
        synchronized (lock) {
            keepalive = enabled;
        }
    }
}
