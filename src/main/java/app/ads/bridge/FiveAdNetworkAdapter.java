/*
 * Describes one SDK to the adapter layer: its version and name strings, FiveAd as the class it
 * targets, and a FiveAdSource built fresh on each createFactory call.
 */
package app.ads.bridge;

import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FiveAdNetworkAdapter extends SdkAdapter {
    @Override
    public String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getAdapterClass() {
        return FiveAd.class;
    }

    @Override
    public String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public CallableBase createFactory() {
        return new FiveAdSource(StringFog.decrypt("", ""));
    }
}
