package app.ads.bridge;

// The ad that a bridge's page belongs to.
public final class AdState {
    public WebViewHolder holder;
}
