/*
 * SdkAdapter for the MobileAds SDK: MobileAds is its adapter class, version and name are StringFog
 * strings, and its factory is a RewardHolder.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public final class MobileAdsNetworkInfo extends SdkAdapter {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return MobileAds.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final CallableBase createFactory() {
        return new RewardHolder(StringFog.decrypt("", ""));
    }
}
