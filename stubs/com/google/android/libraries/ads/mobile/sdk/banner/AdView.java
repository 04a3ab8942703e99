// Stand-in for the GMA SDK's banner view: the ad service is not rebuilt; the view only stands where a banner goes and
// keeps the banner ad it shows (a): a() lets it go, b(ad, activity) shows one.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.app.Activity;

public class AdView {
    public Object a;

    public void a() {
        a = null;
    }

    public void b(Object ad, Activity activity) {
        a = ad;
    }

    public Object getBannerAd() {
        return a;
    }
}
