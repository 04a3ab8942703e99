/*
 * A CallableBase with no handlers: buildHandlers returns a new empty map, and loadClass and
 * computeName both return null.
 */
package app.ads.bridge;

import java.util.HashMap;

public final class VungleClient extends CallableBase {
    public VungleClient(String tag) {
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
