// Stand-in for the banner ad SDK's AdView: holds the banner ad it shows (a); a() clears it, b(ad, activity) shows one.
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
}
