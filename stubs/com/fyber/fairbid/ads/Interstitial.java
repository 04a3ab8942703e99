// Stand-in for FairBid's interstitial (an ad service, not rebuilt): keeps the listener it was given.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class Interstitial {
    public static InterstitialListener listener;

    public static void setInterstitialListener(InterstitialListener value) {
        listener = value;
    }
}
