/*
 * Exposes five Chartboost-related functions to scripts: buildHandlers maps each key from
 * StringFog.decrypt to a handler owned by this holder. loadClass and computeName both return null
 * here.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ChartboostHolder extends CallableBase {
    public ChartboostHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map and new handlers are made on every call; a repeated key keeps only the last
        // handler put.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new PlayLocationExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new WebViewEnabledCheck(this));
        handlers.put(StringFog.decrypt("", ""), new ChartboostDelegateSetter(this));
        handlers.put(StringFog.decrypt("", ""), new DelegateWrapperFunction(this));
        handlers.put(StringFog.decrypt("", ""), new DefaultValueExtractor(this));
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
