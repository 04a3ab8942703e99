/*
 * Describes one ad network to the bridge: its adapter class is AdSettings, and its name, version
 * and settings factory come from strings decoded on each call.
 */
package app.ads.bridge;

import com.facebook.ads.AdSettings;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdSettingsNetwork extends SdkAdapter {

    @Override
    public final Class getAdapterClass() {
        return AdSettings.class;
    }


    @Override
    public final String getVersion() {
        return StringFog.decrypt("","");
    }


    @Override
    public final String getSdkName() {
        return StringFog.decrypt("","");
    }

    @Override
    public final CallableBase createFactory() {
        return new SettingsFactory(StringFog.decrypt("",""));
    }
}
