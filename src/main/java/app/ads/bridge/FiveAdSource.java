/*
 * A function table of five named handlers, each bound to this instance. Class lookup and name
 * computation both return null.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FiveAdSource extends CallableBase {
    public FiveAdSource(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map on every call; it is kept in the handlers field after first use.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new SingletonGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdvertiserNameGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AppIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new FiveAdListenerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new FiveAdTagFunction(this));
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
