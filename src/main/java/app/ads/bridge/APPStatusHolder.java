/*
 * A CallableBase whose handler table maps three decrypted names to handler objects, each built
 * around this holder. loadClass and computeName return null for any input.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class APPStatusHolder extends CallableBase {
    public APPStatusHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map is built on each call. Keys come from StringFog.decrypt, and a repeated key
        // would keep only the later handler, so the map can hold fewer than three entries.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new UnifiedInterstitialExtInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new APPStatusAppIdInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new ExtraInfoFunction(this));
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
