/*
 * AdMob app open load callback that keeps another callback of the same type in a final field and
 * overrides no callback method itself.
 */
package app.ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenCallbackAdapter extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenCallbackAdapter(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }
}
