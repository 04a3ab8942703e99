/*
 * A CallableBase whose handler table maps one decrypted name to an SABannerListenerSetter built
 * around this factory. loadClass and computeName return null for any input.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AwesomeFactory extends CallableBase {
    public AwesomeFactory(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new SABannerListenerSetter(this));
        return handlers;
    }

    @Override
    public final Class loadClass(String name) {
        return null;
    }

    @Override
    public final String computeName() {
        return null;
    }
}
