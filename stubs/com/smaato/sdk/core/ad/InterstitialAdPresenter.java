// Stand-in for Smaato's interstitial presenter (an ad service, not rebuilt).
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter {
    interface Listener {
    }
}
