// Stand-in for Smaato's video interstitial presenter (an ad service, not rebuilt): keeps its listener.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public class InterstitialVideoAdPresenter implements InterstitialAdPresenter {
    public InterstitialAdPresenter.Listener listener;

    public void setListener(InterstitialAdPresenter.Listener value) {
        listener = value;
    }
}
