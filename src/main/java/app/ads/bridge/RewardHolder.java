/*
 * A CallableBase whose buildHandlers returns a new HashMap of five function objects, each keyed by
 * a StringFog-decrypted name and given this holder as its owner. Building the map again on every
 * call means no caller sees another caller's changes.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class RewardHolder extends CallableBase {
    public RewardHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new MediaFileUrlGetter(this));
        handlers.put(StringFog.decrypt("", ""), new RewardAmountExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new RewardTypeInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new SetAdEventListenerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VideoListenerSetter(this));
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
