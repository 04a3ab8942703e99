/*
 * Exposes four controller-related functions to scripts: buildHandlers maps keys from
 * StringFog.decrypt to handlers owned by this holder, built afresh on every call. loadClass and
 * computeName return null.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ControllerHolder extends CallableBase {
    public ControllerHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new PlacementControllerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new VastParametersGetter(this));
        handlers.put(StringFog.decrypt("", ""), new WebTrafficUrlExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new DependencyFunction(this));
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
