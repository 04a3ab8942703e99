// Stand-in for the GMA SDK's native ad view (an ad service, not rebuilt): its asset views.
package com.google.android.gms.ads.nativead;

import android.view.View;

public class NativeAdView {
    public View imageView;

    public View getImageView() {
        return imageView;
    }
}
