/*
 * A CallableBase whose buildHandlers builds a new HashMap on every call, mapping three
 * StringFog-decrypted names to function objects. Each of those objects is given this holder as its
 * owner, so callers get independent maps.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ListenerHolder extends CallableBase {
    public ListenerHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AllDataFunction(this));
        handlers.put(StringFog.decrypt("", ""), new LevelPlayDataExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new ImpressionListenerFunction(this));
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
