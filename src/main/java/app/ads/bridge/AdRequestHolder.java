/*
 * A CallableBase whose handler table maps seven decrypted names to handler objects, each built
 * around this holder. loadClass and computeName return null for any input.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdRequestHolder extends CallableBase {
    public AdRequestHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map is built on each call. If two decrypted keys are equal, the later put replaces
        // the earlier handler, so the map can hold fewer than seven entries.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new SetBannerListenerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VideoAdmFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AdIdExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new AdDomainExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new AnyValueGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdsTypeNameFunction(this));
        handlers.put(StringFog.decrypt("", ""), new BidRequestPlacementInvoker(this));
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
