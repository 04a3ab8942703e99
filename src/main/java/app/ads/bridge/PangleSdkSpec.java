/*
 * Describes the Pangle SDK to the adapter version base: a name, PAGSdk as the adapter class, and a
 * factory that creates a PangleOwner.
 */
package app.ads.bridge;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PangleSdkSpec extends AdapterVersionBase {
    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return PAGSdk.class;
    }

    @Override
    public final CallableBase createFactory() {
        return new PangleOwner(StringFog.decrypt("", ""));
    }

    /**
     * The ad format goes straight to the base class.
     */
    public PangleSdkSpec(int adFormat) {
        super(adFormat);
    }
}
