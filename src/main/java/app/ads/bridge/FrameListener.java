package app.ads.bridge;

// Told once a frame while it is registered with the ListenerHub.
public interface FrameListener {
    void onFrame();
}
