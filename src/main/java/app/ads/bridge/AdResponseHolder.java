/*
 * A CallableBase whose handler table maps seventeen decrypted names to handler objects, from
 * RichMediaContentExtractor to InterstitialPresenterListenerSetter, each built around this holder.
 * loadClass and computeName return null for any input, so the table is its only behaviour.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdResponseHolder extends CallableBase {
    public AdResponseHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map is built on each call. Keys come from StringFog.decrypt, and a repeated key
        // would keep only the later handler, so the map can hold fewer than seventeen entries.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new RichMediaContentExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new SessionIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new SessionIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new VastObjectFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VastBeaconUriFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VastScenarioFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VastCreativeDataFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VideoClicksFunction(this));
        handlers.put(StringFog.decrypt("", ""), new SmaatoPublisherIdHandler(this));
        handlers.put(StringFog.decrypt("", ""), new RewardedListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdResponseImageInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new AdIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ClickThroughGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ClickTrackingsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CompanionClickExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new BannerEventListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new InterstitialPresenterListenerSetter(this));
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
