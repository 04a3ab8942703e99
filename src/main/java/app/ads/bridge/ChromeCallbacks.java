package app.ads.bridge;

// What a ProxyWebChromeClient tells; a probe's client tells nothing.
public final class ChromeCallbacks {
}
