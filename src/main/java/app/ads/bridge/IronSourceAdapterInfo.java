/*
 * Describes the IronSource mediation SDK to the bridge. IronSource is the entry class, and the
 * name and version are strings from StringFog.decrypt. Each createFactory call builds a new
 * ListenerHolder.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

public final class IronSourceAdapterInfo extends SdkAdapter {

    @Override
    public final Class getAdapterClass() {
        return IronSource.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final CallableBase createFactory() {
        return new ListenerHolder(StringFog.decrypt("", ""));
    }
}
