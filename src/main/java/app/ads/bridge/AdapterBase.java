/*
 * A CallableBase whose handler table maps twenty-five decrypted names to handler objects, from
 * MediaViewFunction to FullScreenCallbackWrapper, each built around this adapter. The class is not
 * final, and loadClass and computeName return null but are not final either. Subclasses may
 * therefore supply their own class lookup and name while keeping this handler table, which is
 * final.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public class AdapterBase extends CallableBase {
    public AdapterBase(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map is built on each call. Keys come from StringFog.decrypt, and if two of them
        // are equal, the later put replaces the earlier handler, so the map can hold fewer than
        // twenty-five entries.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new MediaViewFunction(this));
        handlers.put(StringFog.decrypt("", ""), new MediaViewGetter(this));
        handlers.put(StringFog.decrypt("", ""), new NativeAdCallToAction(this));
        handlers.put(StringFog.decrypt("", ""), new NativeAdCallToActionHandler(this));
        handlers.put(StringFog.decrypt("", ""), new NativeContentMediaViewHandler(this));
        handlers.put(StringFog.decrypt("", ""), new NativeImageViewExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new PriceViewGetter(this));
        handlers.put(StringFog.decrypt("", ""), new StoreViewGetter(this));
        handlers.put(StringFog.decrypt("", ""), new RewardTypeFunction(this));
        handlers.put(StringFog.decrypt("", ""), new RewardedAdListenerFetcher(this));
        handlers.put(StringFog.decrypt("", ""), new SetAdListenerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AdSizeGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdUnitIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CallToActionViewFunction(this));
        handlers.put(StringFog.decrypt("", ""), new HeadlineViewFunction(this));
        handlers.put(StringFog.decrypt("", ""), new LogoViewFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CallToActionViewGetter(this));
        handlers.put(StringFog.decrypt("", ""), new HeadlineGetter(this));
        handlers.put(StringFog.decrypt("", ""), new GetIconViewFunction(this));
        handlers.put(StringFog.decrypt("", ""), new ImageViewExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new GetAdListenerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new GetRewardAmountFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AdViewListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdMobAppOpenLoadCallbackInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new FullScreenCallbackWrapper(this));
        return handlers;
    }

    @Override
    public Class loadClass(String name) {
        return null;
    }

    @Override
    public String computeName() {
        return null;
    }
}
