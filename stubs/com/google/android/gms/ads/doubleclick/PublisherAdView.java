// Stand-in for the GMA SDK's publisher banner view (an ad service, not rebuilt): its ad unit and size.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView {
    public String adUnitId;
    public AdSize adSize;

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
