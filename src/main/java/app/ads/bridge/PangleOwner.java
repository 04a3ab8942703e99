/*
 * A CallableBase whose buildHandlers returns a new HashMap of three function objects, each keyed
 * by a StringFog-decrypted name and given this owner. A fresh map on every call keeps callers'
 * edits apart.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class PangleOwner extends CallableBase {
    public PangleOwner(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new PAGBannerViewExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new RewardItemNameExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new GetInsertAdImgIdFunction(this));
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
