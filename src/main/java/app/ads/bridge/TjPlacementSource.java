/*
 * A CallableBase whose handler map holds two entries, a placement URL handler and a placement
 * listener function, each bound to this source. It loads no class and computes no name.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class TjPlacementSource extends CallableBase {
    public TjPlacementSource(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map on each call, so each caller gets its own handlers bound to this source.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new TapjoyPlacementUrlHandler(this));
        handlers.put(StringFog.decrypt("", ""), new TjPlacementListenerFunction(this));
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
