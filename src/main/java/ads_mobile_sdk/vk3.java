package ads_mobile_sdk;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * A native ad given by a mediation adapter.
 */
public final class vk3 {
    public final UnifiedNativeAdMapper a;

    public vk3(UnifiedNativeAdMapper a) {
        this.a = a;
    }
}
