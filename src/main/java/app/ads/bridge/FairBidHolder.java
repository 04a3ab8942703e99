/*
 * A function table of eleven named handlers, each bound to this instance, including placement,
 * variant, campaign, demand-source and listener functions. ErrorStore.handle looks a call's name
 * up in this map and invokes the matching handler. Class lookup and name computation both return
 * null.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FairBidHolder extends CallableBase {
    public FairBidHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Builds a new map on each call. ErrorStore.handle stores the map on first use, so these
        // eleven handlers are created once per table.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new PlacementNameFunction(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementTypeExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new VariantIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdvertiserDomainGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new DemandSourceGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdapterConfigsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new FairBidPlacementsInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new AppIdExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new FairBidStartInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new InterstitialListenerSetter(this));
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
