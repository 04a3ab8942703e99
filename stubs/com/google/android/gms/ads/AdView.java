// Stand-in for the GMA SDK's banner view (an ad service, not rebuilt): keeps its ad listener.
package com.google.android.gms.ads;

public class AdView {
    private AdListener adListener;

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }
}
