// Stand-in for the GMA SDK's unified native ad view (an ad service, not rebuilt): its asset views.
package com.google.android.gms.ads.formats;

import android.view.View;

public class UnifiedNativeAdView {
    public View iconView;
    public View callToActionView;
    public View imageView;

    public View getIconView() {
        return iconView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getImageView() {
        return imageView;
    }
}
