// Stand-in for the com.qq.e unified interstitial (an ad service, not rebuilt).
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    public Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }
}
