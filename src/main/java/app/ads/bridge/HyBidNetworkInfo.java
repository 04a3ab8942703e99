/*
 * SdkAdapter for the HyBid network: HyBid is its adapter class, version and SDK name are strings
 * from StringFog, and its factory is an AdRepository.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidNetworkInfo extends SdkAdapter {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return HyBid.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final CallableBase createFactory() {
        return new AdRepository(StringFog.decrypt("", ""));
    }
}
