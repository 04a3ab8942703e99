/*
 * A function table whose five named handlers are each bound to this instance. ErrorStore.handle
 * builds the map once per table and invokes a handler only when its name is present.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EventDispatcher extends CallableBase {
    public EventDispatcher(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // Builds a new map on each call; callers keep it in the handlers field.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new SlotUuidFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CridExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new GetPricePointsFunction(this));
        handlers.put(StringFog.decrypt("", ""), new IsInterstitialAdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AppKeyGetter(this));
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
