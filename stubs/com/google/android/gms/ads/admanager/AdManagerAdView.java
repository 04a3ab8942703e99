// Stand-in for the GMA SDK's Ad Manager banner view (an ad service, not rebuilt): keeps its ad listener.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdListener;

public class AdManagerAdView {
    public AdListener adListener;

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
