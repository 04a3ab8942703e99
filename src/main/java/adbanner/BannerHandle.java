package adbanner;

import banner.BannerEventCallback;

// A banner ad as the banner ad SDK hands it over.
public interface BannerHandle {
    void setAdEventCallback(BannerEventCallback callback);
}
