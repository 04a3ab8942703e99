/*
 * Exposes nine campaign-related functions to scripts: buildHandlers maps each key from
 * StringFog.decrypt to a handler built with this holder as its owner. loadClass and computeName
 * both return null here.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class CampaignHolder extends CallableBase {
    public CampaignHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A fresh map and fresh handlers are built on each call. If two keys come out as the same
        // string, the later put replaces the earlier handler.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new MBridgeSdkHandler(this));
        handlers.put(StringFog.decrypt("", ""), new PlacementIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new RewardCompleteExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new RewardNameExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new AdTypeFunction(this));
        handlers.put(StringFog.decrypt("", ""), new BannerUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignVideoUrlInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new CampaignCreativeIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new IconUrlFunction(this));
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
