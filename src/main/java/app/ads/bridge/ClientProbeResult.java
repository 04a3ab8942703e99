package app.ads.bridge;

// Where a probe WebView's client was found: in the WebView's own objects, or one object further in.
public final class ClientProbeResult {
    public boolean foundOnView;
    public boolean foundNested;
}
