/*
 * A CallableBase whose buildHandlers returns a new HashMap of five function objects, each keyed by
 * a StringFog-decrypted name and given this holder as its owner. Because the map is rebuilt on
 * every call, one caller's changes never reach another caller.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class MintegralHolder extends CallableBase {
    public MintegralHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new MintegralCampaignIdInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new RewardCampaignFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AdvIdExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new GetIconUrlFunction(this));
        handlers.put(StringFog.decrypt("", ""), new BannerListenerSetter(this));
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
