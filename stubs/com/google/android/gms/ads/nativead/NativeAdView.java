// Stand-in for the GMA SDK's native ad view (an ad service, not rebuilt): its asset views.
package com.google.android.gms.ads.nativead;

import android.view.View;

public class NativeAdView {
    public View imageView;
    public View mediaView;
    public View callToActionView;
    public View priceView;
    public View storeView;

    public View getImageView() {
        return imageView;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getStoreView() {
        return storeView;
    }
}
