// Stand-in for Smaato's interstitial ad (an ad service, not rebuilt).
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    public String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
