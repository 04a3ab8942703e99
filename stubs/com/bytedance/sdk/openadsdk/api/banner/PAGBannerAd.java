// Stand-in for Pangle's banner ad (an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

public class PAGBannerAd {
    public View bannerView;

    public View getBannerView() {
        return bannerView;
    }
}
