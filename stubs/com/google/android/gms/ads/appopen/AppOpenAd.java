// Stand-in for the GMA SDK's app open ad (an ad service, not rebuilt).
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
    }
}
