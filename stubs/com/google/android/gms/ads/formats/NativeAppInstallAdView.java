// Stand-in for the GMA SDK's app install ad view (an ad service, not rebuilt): its asset views.
package com.google.android.gms.ads.formats;

import android.view.View;

public class NativeAppInstallAdView {
    public View callToActionView;
    public View headlineView;
    public View mediaView;

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getMediaView() {
        return mediaView;
    }
}
