// Stand-in for FairBid's interstitial listener (an ad service, not rebuilt).
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
