// Stand-in for Mintegral's banner view (an ad service, not rebuilt): keeps its listener.
package com.mintegral.msdk.out;

public class MTGBannerView {
    public BannerAdListener listener;

    public void setBannerAdListener(BannerAdListener value) {
        listener = value;
    }
}
