/*
 * Describes one SDK adapter: a version string, an SDK name, InneractiveAdManager as the class that
 * stands for the SDK, and a NamedCallable factory.
 */
package app.ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final
class InneractiveAdapterInfo extends SdkAdapter
{
    @Override
    public
    String getVersion()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public
    Class getAdapterClass()
    {
        return InneractiveAdManager.class;
    }

    @Override
    public
    String getSdkName()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public
    CallableBase createFactory()
    {
        // Each call creates a new NamedCallable.
        return new NamedCallable(StringFog.decrypt("", ""));
    }
}
