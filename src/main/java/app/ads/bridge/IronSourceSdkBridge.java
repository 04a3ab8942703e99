/*
 * Builds an empty handler map, so ErrorStore.handle invokes nothing on this table. Class lookup
 * and name computation both return null.
 */
package app.ads.bridge;

import java.util.HashMap;

public final class IronSourceSdkBridge extends CallableBase {
    public IronSourceSdkBridge(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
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
