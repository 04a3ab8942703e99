/*
 * SdkAdapter for the InMobi SDK: InMobiSdk is its adapter class, version and name come from
 * StringFog, and its factory is an InMobiFactory.
 */
package app.ads.bridge;

import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InMobiNetworkInfo extends SdkAdapter {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return InMobiSdk.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final CallableBase createFactory() {
        return new InMobiFactory(StringFog.decrypt("", ""));
    }
}
